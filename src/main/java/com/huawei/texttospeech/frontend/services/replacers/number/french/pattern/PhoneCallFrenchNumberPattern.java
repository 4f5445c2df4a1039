package com.huawei.texttospeech.frontend.services.replacers.number.french.pattern;

import com.huawei.texttospeech.frontend.services.entities.numbersequence.CommonNumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.EndOrBeginning;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithFixedMeta;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.french.FrenchNumberSequenceVerbalizer;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Verbalizes a phone number that follows a phone-call related expression
 * (e.g. "appelez le 0123456789"), reading the digits in chunks and an optional
 * leading "+" or "plus" as "plusse".
 */
public class PhoneCallFrenchNumberPattern extends AbstractPatternApplierWithFixedMeta<FrenchMetaNumber> {

    public static final int CHUNK_SIZE = 2;

    public static final int MAX_NUMBER_DIGITS_TO_READ_AS_WHOLE_NUMBER = 3;

    public static final String PLUS_VERBALIZATION = "plusse";

    public static final int MIN_DIGITS_IN_A_TELEPHONE_NUMBER = 2;

    /**
     * The outer group always participates and may match empty. The inner (\+|plus) group is null
     * when no sign is present. At least two digits are required.
     */
    public static final String PHONENUMBER_REGEX_STR = "((\\+|plus){0,1})(\\d{" + MIN_DIGITS_IN_A_TELEPHONE_NUMBER + ",})";

    public static final int WHOLE_MATCHED_EXPRESSION_GROUP = 0;

    public final FrenchNumberSequenceVerbalizer frenchNumberSequenceVerbalizer;

    public final int plusGroupNumber;

    public PhoneCallFrenchNumberPattern(final FrenchVerbalizer verbalizer,
            final FrenchNumberSequenceVerbalizer frenchNumberSequenceVerbalizer) {
        // The entity group is found by counting groups, so the digits must stay the last capturing
        // group in the regex. Adding a group after it would shift the index.
        super(getRegexString(verbalizer), getEntityMatcherGroup(verbalizer),
                FrenchMetaNumber.createCardinalStandaloneNoNextWord(), MIN_DIGITS_IN_A_TELEPHONE_NUMBER);
        Objects.requireNonNull(frenchNumberSequenceVerbalizer,
                "frenchNumberSequenceVerbalizer parameter should not be null");
        this.frenchNumberSequenceVerbalizer = frenchNumberSequenceVerbalizer;

        // the optional "+"/"plus" group directly precedes the digits group
        this.plusGroupNumber = this.entityGroup() - 1;
    }

    /**
     * Returns an integer representing the match group in the regex string, which
     * contains the actual sequence to be replace.
     * <p>
     * It is just the expression that denotes "a big number with many digits"
     * 
     * @param verbalizer {@link FrenchVerbalizer} object used at creation of
     *                   {@link PhoneCallFrenchNumberPattern} object
     * @return index of the last group of the regex, which holds the digits
     */
    public static int getEntityMatcherGroup(final FrenchVerbalizer verbalizer) {
        // groupCount() on a matcher over an empty input reports the pattern's capturing-group
        // count without needing a match.
        Pattern p = Pattern.compile(getRegexString(verbalizer));
        Matcher m = p.matcher("");
        return m.groupCount();
    }

    ///////////////////// START regex QUERY
    public static String getLookAhead(final FrenchVerbalizer verbalizer) {
        return "(?=[^" + verbalizer.allCharactersReg() + "])";
    }

    public static String getLookBehind(final FrenchVerbalizer verbalizer) {
        return "(?<=[^" + verbalizer.allCharactersReg() + "])";
    }

    /**
     * Example: "appelez le 0123456789" matches the trigger "appelez", the optional "le " and then
     * the digits. Up to five intervening words are allowed, and the number must directly follow
     * whitespace.
     */
    public static String getMainPhonecallRegexStr(final FrenchVerbalizer verbalizer) {
        // List alternatives in the form (A|B|C...)
        return "(" + "(appel(er|les?|ons|ez|ent)?|"
                + "t\u00e9l\u00e9phon(er?|es?|ons|ent)|"
                + "rejoindre|rejoin(s|t)|rejoign(ons|ez|ent)|"
                + "texto|" + "message|"
                + "num\u00e9ro|portable|"
                + "t\u00e9l\\.?|port\\.?|" // these are abbreviations usually in a phone context
                + "assistance t\u00e9l\u00e9phonique|" + "num\u00e9ro de support|" + "aide t\u00e9l\u00e9phonique|"
                + "contact(e(r|s|z|nt)?|ons|s)?|prendre contact avec|"
                + "ligne d'\\s?assistance|service d'\\s?assistance|"
                + "t\u00e9l\u00e9phone mobile|t\u00e9l\u00e9phone portable|"
                + "num\u00e9ro d'\\s?urgence"
                // up to five words and an optional "\u00e0", "au" or "le" may come before the number
                + ")" + "\\s" + "((["+verbalizer.allWordCharactersReg()+"]+\\s){0,5}(\u00e0|au|le){0,1}\\s)?"
                + "(" + PHONENUMBER_REGEX_STR + ")" + ")";
    }

    public static String getRegexString(final FrenchVerbalizer verbalizer) {
        Objects.requireNonNull(verbalizer, "verbalizer parameter should not be null");

        return getLookBehind(verbalizer) + getMainPhonecallRegexStr(verbalizer) + getLookAhead(verbalizer);
    }
    ///////////////////// END regex QUERY

    @Override
    public String replace(final Matcher matcher, final FrenchMetaNumber meta) {
        final String numberWithoutPlusSign = matcher.group(entityGroup());
        final CommonNumberSequenceEntity entity = CommonNumberSequenceEntity.createEntityFromString(numberWithoutPlusSign,
                CHUNK_SIZE, EndOrBeginning.BEGINNING, MAX_NUMBER_DIGITS_TO_READ_AS_WHOLE_NUMBER);
        String verbalization = this.frenchNumberSequenceVerbalizer.verbalize(entity, meta);

        // + sign handling
        String plusGroup = matcher.group(plusGroupNumber);
        String numberText = numberWithoutPlusSign;
        // The group taken here is the inner sign group, which is null when no "+" or "plus" was
        // matched.
        if (plusGroup != null && !plusGroup.isEmpty()) {
            verbalization = PLUS_VERBALIZATION + " " + verbalization;
            numberText = plusGroup + numberWithoutPlusSign;
        }

        // The number, with any sign, is replaced inside the whole matched text so the trigger words
        // stay in the output.
        String matchedExpressionVerbalizationReplacement = matcher.group(WHOLE_MATCHED_EXPRESSION_GROUP).replace(numberText, verbalization);
        return matchedExpressionVerbalizationReplacement;
    }
}
