/* Stand-in for the OCR module's entry point (com.valtaza.imgocr's ImgOcrEntry, not served). */
package ocr;

import com.valtaza.imgocr.api.OcrApi;

public final class OcrEntry {
    /** The client that the app sets up before reading pictures. */
    public static OcrApi ocrApi;

    private OcrEntry() {
    }
}
