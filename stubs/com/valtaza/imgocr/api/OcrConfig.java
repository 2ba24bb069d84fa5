/* Stand-in for the OCR module's settings (com.valtaza.imgocr, not served): kind and cloud keys. */
package com.valtaza.imgocr.api;

public class OcrConfig {
    public final int type;
    public final String apiKey;
    public final String secretKey;

    public OcrConfig(int type, String apiKey, String secretKey) {
        this.type = type;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }
}
