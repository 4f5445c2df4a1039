/*
 * Reads two digit runs joined by a hyphen, such as 12-34, as two separate numbers and drops the
 * hyphen. Each run is wrapped in GermanNumberToWordsWithSequence with the shared German and
 * sequence verbalizers and spoken with one fixed meta, so context never changes the grammatical
 * form.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.definiteness.DefinitenessGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.GermanNumberToWordsWithSequence;

import java.util.regex.Matcher;

/**
 * match patterns: dd-dd.
 */
public class GermanIrregularNumberPatternApplier extends AbstractPatternApplierWithMeta<GermanMetaNumber> {
    public static final int FIRST_NUMBER_GROUP = 1;

    public static final int SECOND_NUMBER_GROUP = 2;

    public static final int ENTITY_MATCHER_GROUP = 0;

    /**
     * Fixed meta: singular, neuter, nominative and definite, with both boolean flags passed as
     * given; getContextMeta returns it for every match.
     */
    public static final GermanMetaNumber META_NUMBER = new GermanMetaNumber(true, GramNumberEuropean.SINGULAR,
            GenderEuropean.NEUTER, CaseGerman.NOMINATIV, DefinitenessGerman.DEFINITE, false);

    public GermanVerbalizer verbalizer;

    public GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    /**
     * Construct a German irregular number PatternApplier.
     *
     * @param verbalizer German verbalizer
     * @param numberSequenceVerbalizer verbalizer for number sequences
     */
    public GermanIrregularNumberPatternApplier(GermanVerbalizer verbalizer,
            GermanNumberSequenceVerbalizer numberSequenceVerbalizer) {
        // No boundary assertions and greedy \d+: in "12-34-56" the first match is "12-34", and the
        // scan resumes at "-56", which has no leading digit run, so that last part stays as
        // written.
        super("(\\d+)-(\\d+)", ENTITY_MATCHER_GROUP);
        init("(\\d+)-(\\d+)", ENTITY_MATCHER_GROUP);
        this.verbalizer = verbalizer;
        this.numberSequenceVerbalizer = numberSequenceVerbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText input, Matcher matcher) {
        return META_NUMBER;
    }

    @Override
    public String replace(Matcher match, GermanMetaNumber meta) {
        String firstVerbalizationGroupString = match.group(FIRST_NUMBER_GROUP);
        String secondVerbalizationGroupString = match.group(SECOND_NUMBER_GROUP);
        GermanNumberToWordsWithSequence verbalizer1 =
                new GermanNumberToWordsWithSequence(firstVerbalizationGroupString, verbalizer, numberSequenceVerbalizer);
        GermanNumberToWordsWithSequence verbalizer2 =
                new GermanNumberToWordsWithSequence(secondVerbalizationGroupString, verbalizer, numberSequenceVerbalizer);
        // The result starts with a space and puts another between the numbers, so "12-34" becomes
        // a space, the words for 12, a space and the words for 34; the leading space keeps the
        // words apart from text directly before the match.
        String result = " " + (firstVerbalizationGroupString == null ? "" : verbalizer1.verbalize(meta))
                + " "
                + (secondVerbalizationGroupString != null ? verbalizer2.verbalize(meta) : "");
        return result;
    }
}
