package com.huawei.texttospeech.frontend.services.phonemizers;

import com.huawei.texttospeech.frontend.services.classifier.nonnative.CommonNonNativeWordClassifier;

import java.util.List;

/*Phonemizer using classifier that can choose native and non-native phonemizers for special tokens*/

public class PhonemizerWithClassifier extends AbstractPhonemizer {

    public CommonNonNativeWordClassifier classifier;

    public PhonemizerWithClassifier(Phonemizer nonNativePhonemizer, CommonNonNativeWordClassifier classifier) {
        super(nonNativePhonemizer);
        this.classifier = classifier;
    }

    @Override
    public String preProcess(String text) {
        return text;
    }

    public String nativePhonemize(String text, String token) {
        // Native tokens are left as they are written.
        return text;
    }

    public String nonNativePhonemize(String text, String token) {
        // String.replace swaps every occurrence of the token, including occurrences inside other
        // words.
        return text.replace(token, nonNativePhonemizer.phonemize(token));
    }

    @Override
    public String doPhonemize(String text) {
        // classify must run before getTokens. Tokens are read at the same index as the flags, so
        // fewer tokens than flags throws IndexOutOfBoundsException.
        boolean[] isNativeWord = classifier.classify(text);
        List<String> tokens = classifier.getTokens();

        for (int i = 0; i < isNativeWord.length; i++) {
            text = isNativeWord[i] ? nativePhonemize(text, tokens.get(i)) : nonNativePhonemize(text, tokens.get(i));
        }

        return text;
    }
}
