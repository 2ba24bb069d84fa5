/* Stand-in for the OCR module's answer (com.valtaza.imgocr, not served). */
package com.valtaza.imgocr.api;

public interface OcrCallback {
    /**
     * imgPath: the picture read; message: why reading failed; obj: the lines read, a
     * List<OcrRetBean.Word>, or null when reading failed.
     */
    void onResult(String imgPath, String message, Object obj);
}
