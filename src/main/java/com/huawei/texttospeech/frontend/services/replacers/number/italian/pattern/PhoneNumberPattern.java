/*
 * Finds phone numbers that begin with a known country prefix and reads them digit by digit or in
 * pairs. The prefix dictionary from the verbalizer context supplies the regex alternatives and,
 * for each prefix, the allowed minimum and maximum count of the remaining digits. The constructor
 * stores that dictionary in a static field shared by all instances, so the most recently
 * constructed instance's dictionary is the one in use. replace strips punctuation, tries codes of
 * one to three digits and verbalizes only when a code and the length both fit. verbalizePhone
 * verbalizes an already extracted string without any prefix check.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.italian.pattern;

import com.huawei.texttospeech.frontend.services.tokens.ItalianMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberPattern extends AbstractItalianNumberPatternApplier {
    /**
     * Characters removed before the digits are counted: parentheses, hyphen and dot.
     */
    public static final Pattern PHONE_NUMBER_PUNCTUATION = Pattern.compile("[()\\-.]");

    public static final int PHONE_GROUP = 0;

    public static final int MIN_PHONE_NUMBER_LENGTH = 6;
    public static final int MIN_CODE_NUMBER_LENGTH = 1;
    public static final int MAX_CODE_NUMBER_LENGTH = 3;

    /**
     * Positions in each dictionary value list: index 0 is the minimum and index 1 the maximum
     * length of the digits after the code.
     */
    public static final int MIN_LENGTH_ID = 0;
    public static final int MAX_LENGTH_ID = 1;

    /**
     * Tokens of exactly two digits are read as one pair, and all other tokens are read digit by
     * digit.
     */
    public static final int MIN_SEQUENCE_SIZE = 1;
    public static final int MAX_SEQUENCE_SIZE = 2;

    public static final String FULL_STOP = ". ";

    public static final ItalianMetaNumber DEFAULT_ITALIAN_META = new ItalianMetaNumber();

    public static Map<String, List<Integer>> mCountryPrefixesMap;

    public PhoneNumberPattern(final ItalianVerbalizer verbalizer) {
        super(verbalizer);
        final String phoneAffixesRegex = StringUtils.join("|", verbalizer.context().phoneDict().keySet());
        // The regex needs a dictionary key right after an optional "+" and a word boundary,
        // followed by at least three digits, spaces, hyphens or parentheses.
        final String regex = new StringBuilder().append("\\+?\\b(")
                .append(phoneAffixesRegex)
                .append(")[\\d\\s\\-()]{3,}")
                .append(verbalizer.standardPatternEnd())
                .toString();

        init(regex);
        mCountryPrefixesMap = verbalizer.context().phoneDict();
    }

    @Override
    public String replace(final Matcher m, final String w) {
        return this.replace(m, w, PHONE_GROUP);
    }

    public String replace(final Matcher m, final String w, final int phoneGroup) {
        Objects.requireNonNull(m);

        final String phone = m.group(phoneGroup);
        final String[] phoneTokens = phone.split(" ");
        // "+" is not in the punctuation class, so it survives here and is handled below.
        final String phoneNoSpecialCharsAndSpaces = PHONE_NUMBER_PUNCTUATION.matcher(
                StringUtils.join("", phone.split(" "))).replaceAll("");

        // "+39 12" collapses to "+3912", whose length of 5 is under 6, so the match is returned
        // unchanged.
        if (phoneNoSpecialCharsAndSpaces.length() < MIN_PHONE_NUMBER_LENGTH) {
            return m.group(phoneGroup);
        }

        boolean hasCode = false;
        String phoneNumber = phoneNoSpecialCharsAndSpaces;
        if (phoneNoSpecialCharsAndSpaces.startsWith("+")) {
            phoneNumber = phoneNoSpecialCharsAndSpaces.substring(1);
            hasCode = true;
        }
        // With "+39 06 1234567", phoneNumber is "39061234567". Code "3" is tried first, then "39"
        // with the 9 digits "061234567", which is accepted if the entry for "39" allows 9. The
        // first code length that fits wins.
        for (int codeLength = MIN_CODE_NUMBER_LENGTH; codeLength <= MAX_CODE_NUMBER_LENGTH; codeLength++) {
            final String code = phoneNumber.substring(0, codeLength);
            final String mainPhoneNumber = phoneNumber.substring(codeLength);
            if (mCountryPrefixesMap.containsKey(code) &&
                    mainPhoneNumber.length() >= mCountryPrefixesMap.get(code).get(MIN_LENGTH_ID) &&
                    mainPhoneNumber.length() <= mCountryPrefixesMap.get(code).get(MAX_LENGTH_ID)
            ) {
                final StringBuilder phoneNumberAsSequence = new StringBuilder();

                // Speech follows the original space-separated tokens, not the code split, and each
                // token loses its non-digits. "06" is read as a pair and "1234567" digit by digit.
                for (final String s : phoneTokens) {
                    final String token = s.replaceAll("\\D", "");
                    final int sequenceSize = token.length() == MAX_SEQUENCE_SIZE ?
                            MAX_SEQUENCE_SIZE : MIN_SEQUENCE_SIZE;
                    phoneNumberAsSequence.append(((ItalianVerbalizer) verbalizer)
                            .verbalizeIntegerAsSequence(token, sequenceSize, DEFAULT_ITALIAN_META));
                    phoneNumberAsSequence.append(" ");
                }
                String result = phoneNumberAsSequence.toString().trim();
                // The leading plus is kept as a separate "+" token before the words.
                return hasCode ? "+ " + result : result;
            }
        }
        return m.group(PHONE_GROUP);
    }

    /**
     * Punctuation is removed first, then the group size comes from each token's length. Tokens
     * before the first token longer than two digits are read in groups of their own length. Once
     * such a token appears, it and every later token are read one digit at a time.
     */
    public String verbalizePhone(final String rawPhone) {
        String phone = PHONE_NUMBER_PUNCTUATION.matcher(rawPhone).replaceAll("");
        if (!phone.isEmpty()) {
            String[] tokens = phone.split(" ");

            int digitsInSequence = MIN_SEQUENCE_SIZE;
            boolean bigEnough = false;
            StringBuilder phoneNumberAsSequence = new StringBuilder();
            for (final String token : tokens) {
                final int numSize = token.length();
                // For "12 345 67", "12" is read as a pair, "345" sets bigEnough and is read in
                // single digits, and "67" is then read in single digits too.
                if (numSize > MAX_SEQUENCE_SIZE) {
                    digitsInSequence = MIN_SEQUENCE_SIZE;
                    bigEnough = true;
                }
                if (!bigEnough) {
                    digitsInSequence = numSize;
                }

                phoneNumberAsSequence.append(((ItalianVerbalizer) verbalizer).verbalizeIntegerAsSequence(token,
                        digitsInSequence, DEFAULT_ITALIAN_META));
                phoneNumberAsSequence.append(" ");
            }
            if (phoneNumberAsSequence.length() == 0) {
                return "";
            } else if (rawPhone.endsWith(FULL_STOP)) {
                return StringUtils.join("", phoneNumberAsSequence.toString().trim(), FULL_STOP);
            } else {
                return phoneNumberAsSequence.toString().trim();
            }
        }
        return "";
    }
}
