package com.huawei.texttospeech.frontend.services.phonemizers;

import com.huawei.texttospeech.frontend.services.classifier.nonnative.CommonNonNativeWordClassifier;

import java.util.List;

/*Phonemizer using classifier that can choose native and non-native phonemizers for special tokens*/

public class PhonemizerWithClassifier extends AbstractPhonemizer {

    public CommonNonNativeWordClassifier classifier;

    // Position in the text where the search for the next token starts.
    private int searchFrom;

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
        int at = text.indexOf(token, searchFrom);
        if (at >= 0) {
            searchFrom = at + token.length();
        }
        return text;
    }

    public String nonNativePhonemize(String text, String token) {
        // Only the next occurrence of the token after the previous token is replaced.
        int at = text.indexOf(token, searchFrom);
        if (at < 0) {
            return text;
        }
        String phonemes = nonNativePhonemizer.phonemize(token);
        searchFrom = at + phonemes.length();
        return text.substring(0, at) + phonemes + text.substring(at + token.length());
    }

    @Override
    public String doPhonemize(String text) {
        // classify must run before getTokens. Tokens are read at the same index as the flags, so
        // fewer tokens than flags throws IndexOutOfBoundsException.
        boolean[] isNativeWord = classifier.classify(text);
        List<String> tokens = classifier.getTokens();
        searchFrom = 0;

        for (int i = 0; i < isNativeWord.length; i++) {
            text = isNativeWord[i] ? nativePhonemize(text, tokens.get(i)) : nonNativePhonemize(text, tokens.get(i));
        }

        return text;
    }
}
