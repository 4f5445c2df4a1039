/*
 * Turns an integer followed by a French ordinal suffix into words, choosing gender and grammatical
 * number from the surrounding words. getContextMeta reads the digits group and the suffix group,
 * then asks getContextGender and getContextGramNumber for the grammatical features and packs them
 * into a FrenchMetaNumber. replace then hands the parsed number and that meta to the verbalizer's
 * number-to-words converter. Neighbouring words come from the shared LinguisticContextFetcher, one
 * word left or right of the entity group, and noun gender comes from the FrenchGenderAnnotator.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.french.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FrenchOrdinalPatternApplier extends AbstractPatternApplierWithMeta<FrenchMetaNumber>{

    public static final GenderEuropean DEFAULT_GENDER = GenderEuropean.MASCULINE;

    /**
     * Each determinant pattern is anchored at both ends and compiled without flags, so only a
     * whole lowercase word matches; "Le" or "LES" is not recognised.
     */
    public static final Pattern DETERMINANTS_MASCULINS = Pattern.compile("^(le|mon|ton|son|mon)$");
    public static final Pattern DETERMINANTS_FEMININS = Pattern.compile("^(la|ma|ta|sa|ma)$");
    public static final Pattern DETERMINANTS_PLURIELS = Pattern.compile("^(les|mes|tes|ses|mes)$");
    
    public static final String FEMININE_SUFFIX_FIRST = "\u00e8re";
    
    public static final int ENTITY_MATCHER_GROUP = 1;
    
    // constants related to match groups
    public static final int INTEGER_GROUP = 2;
    public static final int SUFFIX_GROUP = 3;
    
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;
    
    public FrenchOrdinalPatternApplier(final FrenchVerbalizer verbalizer, final LinguisticContextFetcher contextFetcher,
                                       final FrenchGenderAnnotator genderAnnotator) {
        // Group 1 spans digits plus suffix, group 2 the digits and group 3 the suffix; the
        // lookbehind needs one non-word character before the digits, so a number at the very start
        // of the text or glued to a letter is not matched.
        super("(?<=\\W)((\\d+)(" + verbalizer.ordinalSuffixReg() + "))", ENTITY_MATCHER_GROUP);
        init("(?<=\\W)((\\d+)(" + verbalizer.ordinalSuffixReg() + "))", ENTITY_MATCHER_GROUP);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
    }

    @Override
    public String replace(final Matcher matcher, final FrenchMetaNumber meta) {
        // Long.valueOf throws NumberFormatException when the digit run is too long for a long.
        final Long number = Long.valueOf(matcher.group(INTEGER_GROUP));
        final String ordinalSuffix = matcher.group(SUFFIX_GROUP);
        final String ordWithSpace = " " + verbalizer.numberToWords().convert(number, meta);
        return ordWithSpace;
    }

    @Override
    public FrenchMetaNumber getContextMeta(final TokenizedText token, final Matcher matcher) {
        final String ordinalSuffix = matcher.group(SUFFIX_GROUP);
        final Long number = Long.valueOf(matcher.group(INTEGER_GROUP));
        final GenderEuropean gramGender = getContextGender(token, matcher, ordinalSuffix, number);
        final GramNumberEuropean gramNumber = getContextGramNumber(token, matcher, ordinalSuffix, number);

        return new FrenchMetaNumber(gramNumber, gramGender, true, true, false, false);
    }

    public GenderEuropean getContextGender(final TokenizedText token, final Matcher matcher, final String ordinalSuffix,
                                              final Long number) {

        GenderEuropean tag = null;

        // Only the exact suffix in FEMININE_SUFFIX_FIRST forces feminine without looking at
        // context. Otherwise context is consulted only when the number is 1: a 1 preceded by "la"
        // gives feminine. Any other number without that suffix falls through to the defaults
        // below.
        if (ordinalSuffix.equals(FEMININE_SUFFIX_FIRST)) {
            tag = GenderEuropean.FEMININE;
        } else {
            if (number == 1L) {
                final String leftContextWord = contextFetcher.fetchLeftContextWord(token, matcher, entityGroup(), 1);
                if (leftContextWord != null) {
                    if (DETERMINANTS_MASCULINS.matcher(leftContextWord).matches()) {
                        tag = GenderEuropean.MASCULINE;
                    }
                    // Both determinant checks run, but their word sets do not overlap, so at most
                    // one of them sets the tag.
                    if (DETERMINANTS_FEMININS.matcher(leftContextWord).matches()) {
                        tag = GenderEuropean.FEMININE;
                    }
                }
                // When the left word is absent or is not a known determinant, the word on the
                // right decides through the annotator, which may itself return null.
                if (tag == null) {
                    final String rightContextWord = contextFetcher.fetchRightContextWord(token, matcher, entityGroup(), 1);
                    if (rightContextWord != null) {
                        tag = genderAnnotator.getTag(rightContextWord);
                    }
                }
            }
        }
        // The fallback order is the annotator's default tag, then masculine, so this method never
        // returns null.
        if (tag == null) {
            tag = genderAnnotator.getDefaultTag();
        }
        if (tag == null) {
            tag = DEFAULT_GENDER;
        }

        return tag;
    }

    public GramNumberEuropean getContextGramNumber(final TokenizedText token, final Matcher matcher,
                                                      final String ordinalSuffix, final Long number) {

        // Plural is chosen only when the left word is a plural determinant, whatever the number or
        // suffix; a missing left word keeps singular.
        GramNumberEuropean grammaticalNumber = GramNumberEuropean.SINGULAR;
        final String leftContextWord = contextFetcher.fetchLeftContextWord(token, matcher, entityGroup(), 1);
        if (leftContextWord != null) {
            if (DETERMINANTS_PLURIELS.matcher(leftContextWord).matches()) {
                grammaticalNumber = GramNumberEuropean.PLURAL;
            }
        }

        return grammaticalNumber;
    }

}
