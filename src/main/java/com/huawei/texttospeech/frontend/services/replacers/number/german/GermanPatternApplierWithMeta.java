/*
 * Shared base for German number appliers that derives a GermanMetaNumber from the words around the
 * matched number; subclasses supply the regex, the entity group and the replace step.
 * getContextMeta parses the leading integer of the entity and looks up gender from the next word
 * only for the value 1. It fixes singular, nominative and definite. It also flags a number as
 * quantifying when letters follow and the next word is not "ist", and notes whether the previous
 * word is all digits. All context comes through the LinguisticContextFetcher, one word away from
 * the entity group.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.definiteness.DefinitenessGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;

import java.util.Objects;
import java.util.regex.Matcher;

public abstract class GermanPatternApplierWithMeta extends AbstractPatternApplierWithMeta<GermanMetaNumber> {

    public final static String GERMAN_TO_BE_SINGULAR_INFLECTED_FORM = "ist";

    public final static Long NUMBER_ONE = 1L;

    public final static GenderEuropean DEFAULT_GENDER = GenderEuropean.NEUTER;

    public final static int CONTEXT_OFFSET = 1;

    public final GermanGenderAnnotator genderAnnotator;
    public final LinguisticContextFetcher contextFetcher;

    public final GermanVerbalizer verbalizer;

    public GermanPatternApplierWithMeta(GermanVerbalizer verbalizer, final String regex, final int entityMatcherGroup,
                                        final LinguisticContextFetcher contextFetcher,
                                        final GermanGenderAnnotator genderAnnotator) {
        super(regex, entityMatcherGroup);
        init(regex, entityMatcherGroup);
        // Each dependency is checked for null here, so a missing one throws NullPointerException
        // with the given message at construction rather than at the first match.
        Objects.requireNonNull(contextFetcher, "contextFetcher should not be null");
        this.contextFetcher = contextFetcher;
        Objects.requireNonNull(genderAnnotator, "genderAnnotator should not be null");
        this.genderAnnotator = genderAnnotator;
        Objects.requireNonNull(verbalizer, "verbalizer should not be null");
        this.verbalizer = verbalizer;
    }

    private Long getIntValueFromMatchGroup(final String matchedGroup) {
        // For a slash form only the part before the first slash counts, so "3 / 4" gives 3. Text
        // with no slash must be digits only, or Long.valueOf throws NumberFormatException.
        if (matchedGroup.contains("/")) {
            return Long.valueOf(matchedGroup.split("/")[0].trim());
        } else {
            return Long.valueOf(matchedGroup);
        }
    }

    private boolean hasPreviousNumber(final TokenizedText token, final Matcher matcher) {
        final String leftContextWord = contextFetcher.fetchLeftContextWord(token, matcher, entityGroup(), CONTEXT_OFFSET);
        
        // True only for a left word made wholly of digits, such as "12"; a missing word or one
        // like "12,5" gives false.
        return leftContextWord != null ?
                leftContextWord.matches("\\d+") : false;
    }

    public GenderEuropean getContextGender(final TokenizedText token, final Matcher matcher) {
        GenderEuropean tag = null;
        final String rightContextWord = contextFetcher.fetchRightContextWord(token, matcher, entityGroup(), CONTEXT_OFFSET);
        if (rightContextWord != null) {
            tag = genderAnnotator.getTag(rightContextWord);
        }

        // The fallback order is the annotator's default tag, then neuter, so a gender is always
        // returned.
        if (tag == null) {
            tag = genderAnnotator.getDefaultTag();
        }
        if (tag == null) {
            tag = DEFAULT_GENDER;
        }
        return tag;
    }

    @Override
    public GermanMetaNumber getContextMeta(final TokenizedText token, final Matcher matcher) {

        final String matchedGroup = matcher.group(entityGroup());
        final long integerValue = getIntValueFromMatchGroup(matchedGroup);
        final GenderEuropean gramGender;
        // Only the value 1 takes its gender from context: "1 Katze" uses the tag the annotator
        // gives "Katze", while 2 or 5 stay neuter.
        if (Long.valueOf(integerValue).equals(NUMBER_ONE)) {
            gramGender = getContextGender(token, matcher);
        } else {
            gramGender = DEFAULT_GENDER;
        }
        final CaseGerman gramCase = CaseGerman.NOMINATIV;
        final DefinitenessGerman gramDefiniteness = DefinitenessGerman.DEFINITE;
        final boolean isQuantifyingNumber = inferIsQuantifyingNumberFromContext(token, matcher);
        final boolean hasPreviousElement = hasPreviousNumber(token, matcher);

        return new GermanMetaNumber(true, GramNumberEuropean.SINGULAR, gramGender, gramCase, gramDefiniteness,
                isQuantifyingNumber, hasPreviousElement);
    }

    public boolean inferIsQuantifyingNumberFromContext(final TokenizedText token, final Matcher matcher) {
        final String rightContextWoWords = contextFetcher.fetchRightContextWord(token, matcher, entityGroup(), CONTEXT_OFFSET);
        // A following "ist" marks the number as not quantifying, so "1 ist" gives false even
        // though a letter follows.
        if (GERMAN_TO_BE_SINGULAR_INFLECTED_FORM.equals(rightContextWoWords)) {
            return false;
        }
        
        final String rightContext = contextFetcher.fetchRightContext(token, matcher, entityGroup());
        // Otherwise the rest of the text must start with optional whitespace and then a verbalizer
        // letter: "1 Apfel" gives true, while "1." or "1, 2" give false.
        if(!rightContext.matches("\\s*[" + verbalizer.allCharactersReg() + "]" + "+.*")) {
            return false;
        }
        
        return true;
    }

    /**
     * Subclasses build the replacement text for each match from the matcher and the meta.
     */
    @Override
    public abstract String replace(Matcher matcher, GermanMetaNumber meta);

}
