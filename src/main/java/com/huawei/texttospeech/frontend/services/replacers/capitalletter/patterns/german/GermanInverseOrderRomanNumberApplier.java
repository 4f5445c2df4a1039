/*
 * Rewrites "Kapitel" followed by a Roman numeral, with an optional ordinal suffix, into spoken
 * order: definite article, verbalized ordinal, then the head word. getContextMeta runs first and
 * builds a singular, nominative meta whose gender comes from the gender annotator. replace then
 * uses that same meta to inflect the article and to verbalize the numeral, so the two agree in
 * gender and case.
 */
package com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.grammar.german.GermanDeterminerInflector;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.utils.constants.RomanNumbers;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.romannumber.CommonRomanNumberEntity;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

// "Kapitel IV" is read as article, ordinal and head word
public class GermanInverseOrderRomanNumberApplier extends AbstractPatternApplierWithMeta<GermanMetaNumber> {

    /**
     * These numbers count the wrapper the constructor puts around PATTERN_STRING as group 1,
     * "(Kapitel)" as group 2 and the group after the whitespace as group 3. Any capturing group
     * placed ahead of them, including one in the pattern start, shifts all three.
     */
    public static final int ENTITY_MATCHER_GROUP = 1;
    public static final int HEAD_WORD_GROUP = 2;
    public static final int ROMAN_NUMBER_GROUP = 3;

    /**
     * The numeral part tries RomanNumbers' own regex first, then single letters, then a general
     * numeral form. The lookahead demands at least two numeral letters before that general form is
     * tried, because every piece of it is optional and it could otherwise match an empty string.
     */
    public static final String PATTERN_STRING = "(" + StringUtils.join("|", Arrays.asList("Kapitel")) + ")"
        + "\\s+" + "("
        + String.format(Locale.ROOT, "((%s|I|C|M|L|D|X|V"
        + "|(?=[MCDXLVI]{2,})(M{0,4}(CM|CD|D?C{0,3})(XC|XL|L?X{0,3})(IX|IV|V?I{0,3}))))", RomanNumbers.getRomanRegex()) + ")";
    /**
     * Kept for replace, where it verbalizes the numeral; the constructor uses the same object to
     * assemble the regex.
     */
    public final GermanVerbalizer germanVerbalizer;

    /**
     * When it has no tag for the head word, getGender falls back to neuter.
     */
    public final GermanGenderAnnotator genderAnnotator;

    public final GermanDeterminerInflector articleInflector;

    public GermanInverseOrderRomanNumberApplier(
            GermanVerbalizer germanVerbalizer, GermanGenderAnnotator genderAnnotator,
            GermanDeterminerInflector articleInflector) {
        // The regex wraps PATTERN_STRING in one more capturing group, which serves as the entity
        // group, and lets an ordinal suffix follow the numeral optionally.
        super(germanVerbalizer.standardPatternStart() + "("
            + PATTERN_STRING + ")" + germanVerbalizer.ordinalSuffixReg() + "?"
            + germanVerbalizer.standardPatternEnd(), ENTITY_MATCHER_GROUP);
        init(germanVerbalizer.standardPatternStart() + "(" + PATTERN_STRING + ")"
            + germanVerbalizer.ordinalSuffixReg()
            + "?" + germanVerbalizer.standardPatternEnd(), ENTITY_MATCHER_GROUP);
        this.germanVerbalizer = germanVerbalizer;
        // germanVerbalizer gets no check here because a null would already throw when the super
        // call dereferences it.
        this.genderAnnotator = Objects.requireNonNull(genderAnnotator, "genderAnnotator shoud not be null");
        this.articleInflector = Objects.requireNonNull(articleInflector, "articleInflector shoud not be null");
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber contextMeta) {
        String article = articleInflector.getDefiniteArticleInflectedForm(contextMeta);
        String romanNumberString = new CommonRomanNumberEntity<GermanMetaNumber>(
            germanVerbalizer, matcher.group(ROMAN_NUMBER_GROUP))
            .verbalize(contextMeta);
        String headWord = matcher.group(HEAD_WORD_GROUP);
        // The head word moves from the front to the end, and the result is padded with a space on
        // each side so it stays apart from the surrounding text.
        return " " + article + " " + romanNumberString + " " + headWord + " ";
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText tokenizedText, Matcher matcher) {
        GenderEuropean gender = getGender(matcher);
        CaseGerman grammaticalCase = getContextGrammaticalCase(tokenizedText, matcher);
        return new GermanMetaNumber(false, GramNumberEuropean.SINGULAR, gender, grammaticalCase);
    }

    /**
     * Ignores both arguments and always yields the nominative, so every match is inflected the
     * same way whatever surrounds it.
     */
    private CaseGerman getContextGrammaticalCase(TokenizedText tokenizedText, Matcher matcher) {
        return CaseGerman.NOMINATIV;
    }

    private GenderEuropean getGender(Matcher matcher) {
        // If the annotator returns a tag for the head word, that tag is used, fetched by a second
        // identical call; otherwise the gender is neuter.
        return genderAnnotator.getTag(matcher.group(HEAD_WORD_GROUP)) != null
            ? genderAnnotator.getTag(matcher.group(HEAD_WORD_GROUP)) : GenderEuropean.NEUTER;
        // -> NEUTER artikel: das
    }
}
