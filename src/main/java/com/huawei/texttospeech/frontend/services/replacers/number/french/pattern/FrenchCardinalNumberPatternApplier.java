/*
 * Spells out a standalone integer in French, together with the word just before it when there is
 * one. getContextMeta picks gender and flags from the surrounding words. replace then either reads
 * a leading-zero number digit by digit through the sequence verbalizer or converts it as a
 * cardinal, and passes the preceding word plus the number words through the contraction processor
 * so they can merge.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.french.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.CommonNumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.EndOrBeginning;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.replacers.postpreprocessing.french.FrenchContractionProcessor;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.french.FrenchNumberSequenceVerbalizer;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class FrenchCardinalNumberPatternApplier
    extends AbstractPatternApplierWithMeta<FrenchMetaNumber> {
    public static final Long DIVIDER_TO_DETECT_RESIDUAL_ONE = 20L;
    public static final Long ONE = 1L;
    public static final GenderEuropean DEFAULT_GENDER = GenderEuropean.MASCULINE;
    public static final int NUMBER_GROUP = 3;
    public static final int ENTITY_MATCHER_GROUP = 3;
    public static final int PREVIOUS_WORD_MATCHER_GROUP = 1;
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;
    public final FrenchNumberSequenceVerbalizer frenchNumberSequenceVerbalizer;
    public final String insideNumberSequenceMarker;
    public final FrenchContractionProcessor frenchContractionProcessor;

    public FrenchCardinalNumberPatternApplier(
        FrenchVerbalizer verbalizer,
        LinguisticContextFetcher contextFetcher,
        FrenchGenderAnnotator genderAnnotator,
        FrenchNumberSequenceVerbalizer frenchNumberSequenceVerbalizer,
        String insideNumberSequenceMarker,
        FrenchContractionProcessor frenchContractionProcessor) {
        // Both sides need one character that is neither an allCharactersReg letter nor a digit, so
        // a number at the very start or end of the text is not matched. Group 1 is the optional
        // preceding word with its whitespace and is empty rather than null when no word precedes;
        // group 3 is the signed number and group 4 the minus.
        super(
            "(?<=[^"
                + verbalizer.allCharactersReg()
                + "0-9])(([" // word before
                + verbalizer.allCharactersReg()
                + "]+\\s+)?)((-)?\\d+)(?=[^"
                + verbalizer.allCharactersReg()
                + "0-9])",
            NUMBER_GROUP);
        init(
            "(?<=[^"
                + verbalizer.allCharactersReg()
                + "0-9])(([" // word before
                + verbalizer.allCharactersReg()
                + "]+\\s+)?)((-)?\\d+)(?=[^"
                + verbalizer.allCharactersReg()
                + "0-9])",
            NUMBER_GROUP);
        this.verbalizer = verbalizer;
        this.contextFetcher =
            Objects.requireNonNull(contextFetcher, "contextFetcher should not be null");
        this.genderAnnotator =
            Objects.requireNonNull(genderAnnotator, "genderAnnotator should not be null");
        this.frenchNumberSequenceVerbalizer = frenchNumberSequenceVerbalizer;
        // The marker is trimmed here and lower-cased at comparison time; a null marker fails at
        // this call.
        this.insideNumberSequenceMarker = insideNumberSequenceMarker.trim();

        this.frenchContractionProcessor =
            Objects.requireNonNull(
                frenchContractionProcessor, "frenchContractionProcessor should not be null");
    }

    @Override
    public FrenchMetaNumber getContextMeta(TokenizedText input, Matcher matcher) {
        String currentNumber = matcher.group(entityGroup());
        String insideNumberContextGroup =
            contextFetcher.fetchRightContextWord(input, matcher, ENTITY_MATCHER_GROUP, 1);
        String insideNumberNextToken =
            contextFetcher.fetchLeftContextWord(input, matcher, ENTITY_MATCHER_GROUP, 1);
        GenderEuropean gender = DEFAULT_GENDER;
        // The neighbouring words are compared exactly with the lower-cased marker, so they match
        // only if the fetcher already returns them in lower case.
        if (!currentNumber.startsWith("0")
            && !insideNumberSequenceMarker.toLowerCase(Locale.ENGLISH)
                .equals(insideNumberContextGroup)
            && !insideNumberSequenceMarker.toLowerCase(Locale.ENGLISH)
                .equals(insideNumberNextToken)) {
            // Only values whose remainder by 20 is 1 take their gender from the next word: 1, 21
            // and 101 do, 11 does not, and -21 gives -1 in Java, so negatives stay masculine.
            if (ONE.equals(Long.parseLong(matcher.group(entityGroup())) % DIVIDER_TO_DETECT_RESIDUAL_ONE)) {
                gender = getContextGender(input, matcher);
            }
            return new FrenchMetaNumber(
                GramNumberEuropean.SINGULAR,
                gender,
                true,
                true,
                false,
                true,
                insideNumberContextGroup);
        } else {
            // Leading-zero numbers such as "007" and numbers beside the marker get masculine meta
            // with no context word and the fifth flag set.
            return new FrenchMetaNumber(
                GramNumberEuropean.SINGULAR, DEFAULT_GENDER, true, true, true, true, null, true);
        }
    }

    @Override
    public String replace(Matcher matcher, FrenchMetaNumber meta) {
        String currentGroup = matcher.group(entityGroup());
        // Long.valueOf throws NumberFormatException for digit runs beyond the long range, before
        // either branch runs.
        Long number = Long.valueOf(currentGroup);
        String replacement;
        // A leading zero sends the digits to the sequence verbalizer, so "05" is not read as five;
        // "0" alone also goes this way.
        if (currentGroup.startsWith("0")) {

            CommonNumberSequenceEntity entity =
                CommonNumberSequenceEntity.createEntityFromString(
                    currentGroup, 1, EndOrBeginning.BEGINNING);

            replacement = frenchNumberSequenceVerbalizer.verbalize(entity, meta);
        } else {
            replacement = verbalizer.numberToWords().convert(number.longValue(), meta);
        }
        String predictedPreposition = matcher.group(PREVIOUS_WORD_MATCHER_GROUP);
        if (predictedPreposition != null) {
            // The match consumed the preceding word, so it must come back in the replacement; with
            // no word, group 1 is empty and only a space precedes the number words.
            TokenizedText tokenizedText = new TokenizedText((predictedPreposition + " " + replacement));
            return frenchContractionProcessor.replace(tokenizedText).text;
        } else {
            return " " + replacement;
        }
    }

    /**
     * Gender of the word right after the number, falling back to the annotator's default tag and
     * then to masculine when either is null.
     */
    public GenderEuropean getContextGender(TokenizedText input, Matcher matcher) {
        String nextWord = contextFetcher.fetchRightContextWord(input, matcher, entityGroup(), 1);
        GenderEuropean gender = null;
        if (nextWord != null) {
            gender = genderAnnotator.getTag(nextWord);
        }
        if (gender == null) {
            gender = genderAnnotator.getDefaultTag();
        }
        return gender != null ? gender : DEFAULT_GENDER;
    }
}
