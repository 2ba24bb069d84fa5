/* Stand-in for the OCR module's result (com.valtaza.imgocr, not served): the lines read, or why not. */
package com.valtaza.imgocr.api.bean;

import java.util.List;

public class OcrRetBean {
    public List<Word> words_result;
    public String error_msg;

    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
