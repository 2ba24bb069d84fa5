/*
 * Stand-in for the OCR module's client (com.valtaza.imgocr, not served; it calls a cloud service
 * with the config's keys): reads the text of a picture with Debian's tesseract (English data, the
 * package's default), one word item a line of text.
 */
package com.valtaza.imgocr.api;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class OcrApi {
    private final OcrConfig config;

    public OcrApi(OcrConfig config) {
        this.config = config;
    }

    public OcrRetBean recognize(String imgPath) {
        OcrRetBean ret = new OcrRetBean();
        try {
            Process process = new ProcessBuilder("tesseract", imgPath, "stdout", "-l", "eng").start();
            ArrayList<OcrRetBean.Word> words = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        words.add(new OcrRetBean.Word(line.trim()));
                    }
                }
            }
            String err = read(process.getErrorStream());
            if (process.waitFor() != 0) {
                ret.error_msg = err.trim();
            } else {
                ret.words_result = words;
            }
        } catch (IOException e) {
            ret.error_msg = e.getMessage();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ret.error_msg = e.toString();
        }
        return ret;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
