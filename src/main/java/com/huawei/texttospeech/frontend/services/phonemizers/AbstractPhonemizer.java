/*
 * phonemize always runs preProcess, then the subclass's doPhonemize, then postProcess, and both
 * hooks return the text unchanged unless overridden. The second phonemizer is held for subclasses
 * to handle non-native words.
 */
package com.huawei.texttospeech.frontend.services.phonemizers;

public abstract class AbstractPhonemizer implements Phonemizer {

    public Phonemizer nonNativePhonemizer;

    public AbstractPhonemizer(Phonemizer nonNativePhonemizer) {
        this.nonNativePhonemizer = nonNativePhonemizer;
    }

    @Override
    public String phonemize(String text) {
        return postProcess(doPhonemize(preProcess(text)));
    }

    public abstract String doPhonemize(String text);

    public String postProcess(String text) {
        return text;
    }

    public String preProcess(String text) {
        return text;
    }
}
