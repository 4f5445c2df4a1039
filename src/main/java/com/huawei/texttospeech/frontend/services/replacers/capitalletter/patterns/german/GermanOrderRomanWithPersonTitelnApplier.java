/*
 * Handles a person title, optionally prefixed "Ex-", followed by one to five words and then a
 * Roman numeral. It rewrites the match as title, the intervening words, a definite article and a
 * capitalized ordinal. The keys of the context's personTitelnDict build the title alternation, and
 * the same map, stored in a static field, later supplies the title's gender. getContextMeta turns
 * that gender into a singular nominative meta, which replace uses for both the article and the
 * ordinal.
 */
package com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.context.GermanFrontendContext;
import com.huawei.texttospeech.frontend.services.grammar.german.GermanDeterminerInflector;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanNounMeta;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.constants.RomanNumbers;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.romannumber.CommonRomanNumberEntity;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

// 罗马数字放在名词后面
public class GermanOrderRomanWithPersonTitelnApplier extends AbstractPatternApplierWithMeta<GermanMetaNumber> {

    public static final int FIRST_INDEX = 0;
    /**
     * Group 0 is the whole match, group 1 the title with any "Ex-" prefix, group 2 the intervening
     * words and group 3 the numeral. The "Ex-" option and the word repetition are non-capturing,
     * so they do not shift these numbers.
     */
    public static final int ENTITY_MATCHER_GROUP = 0;
    public static final int HEAD_WORD_GROUP = 1;
    public static final int BETWEEN_KEYWORDS_GROUP = 2;
    public static final int ROMAN_NUMBER_GROUP = 3;
    /**
     * Shared by all instances and overwritten by each constructor call with the map from that
     * verbalizer's context, which getGender then reads.
     */
    public static Map<String, List<GermanNounMeta>> personTitelns;
    public static final String ORDINAL_ROMAN_PATTERN = ("(") + String.format(Locale.ROOT, "((%s|I|C|M|L|D|X|V"
        + "|(?=[MCDXLVI]{2,})(M{0,4}(CM|CD|D?C{0,3})(XC|XL|L?X{0,3})(IX|IV|V?I{0,3}))))", RomanNumbers.getRomanRegex()) + ")";
    public static final String ROMAN_PATTERN_STRING = "\\s+" + ORDINAL_ROMAN_PATTERN;

    public final GermanVerbalizer germanVerbalizer;
    public final GermanDeterminerInflector articleInflector;

    public GermanOrderRomanWithPersonTitelnApplier(
            GermanVerbalizer germanVerbalizer,
            GermanDeterminerInflector articleInflector) {
        super(buildRegex(germanVerbalizer), ENTITY_MATCHER_GROUP);
        init(buildRegex(germanVerbalizer), ENTITY_MATCHER_GROUP);

        this.germanVerbalizer = Objects.requireNonNull(germanVerbalizer, "germanVerbalizer should not be null");
        this.articleInflector = Objects.requireNonNull(articleInflector, "articleInflector should not be null");
        // A context that is not a GermanFrontendContext already fails with ClassCastException
        // inside buildRegex during the super call.
        personTitelns = ((GermanFrontendContext) germanVerbalizer.context()).personTitelnDict();
    }

    public static String buildRegex(GermanVerbalizer germanVerbalizer) {
        // Each repetition is whitespace followed by one or more characters from allCharactersReg.
        // Group 2 therefore holds one to five such runs, each with its leading whitespace.
        String betweenKeywords = "(?:\\s+[" + germanVerbalizer.allCharactersReg() + "]" + "+" + ")" + "{1,5}";

        return germanVerbalizer.standardPatternStart() + concatenateNames(germanVerbalizer.context())
                + "(" + betweenKeywords + ")"
                + ROMAN_PATTERN_STRING + germanVerbalizer.ordinalSuffixReg() + "?"
                + germanVerbalizer.standardPatternEnd();
    }

    public static String concatenateNames(FrontendContext context) {
        Map<String, List<GermanNounMeta>> nounsForOrdinalRoman = ((GermanFrontendContext) context).personTitelnDict();
        List<String> patternList = new ArrayList<>(nounsForOrdinalRoman.keySet());
        // The final case-insensitive sort sets the alternative order. Because Collections.sort is
        // stable, the longest-first order only breaks ties between keys that are equal ignoring
        // case. Keys go into the regex unescaped.
        Collections.sort(patternList, Utils.lengthComparator());
        // left part of the list is the longest
        Collections.reverse(patternList);
        Collections.sort(patternList, new Comparator<String>() {
            @Override
            public int compare(String one, String two) {
                return one.compareToIgnoreCase(two);
            }
        });
        // "Ex-" sits inside group 1 but outside the key list, so the captured title can carry a
        // prefix that no key contains.
        return "((?:Ex-)?(?:" + StringUtils.join("|", patternList) + "))";
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText tokenizedText, Matcher matcher) {
        GenderEuropean gender = getGender(matcher);
        // Number and case are fixed; only the gender varies with the matched title.
        return new GermanMetaNumber(false, GramNumberEuropean.SINGULAR, gender, CaseGerman.NOMINATIV);
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber contextMeta) {
        String headWord = matcher.group(HEAD_WORD_GROUP);
        // This group already begins with whitespace, so the output has two spaces between the
        // title and the first intervening word.
        String betweenKeywords = matcher.group(BETWEEN_KEYWORDS_GROUP);
        String article = articleInflector.getDefiniteArticleInflectedForm(contextMeta);
        String rawString = new CommonRomanNumberEntity<GermanMetaNumber>(
            germanVerbalizer, matcher.group(ROMAN_NUMBER_GROUP))
            .verbalize(contextMeta);
        // Upper-cases the first character of the ordinal, so "xyz" becomes "Xyz". An empty
        // verbalization would make substring(0, 1) throw.
        String romanNumberString = GermanVerbalizer.toUpper(rawString.substring(0, 1)) + rawString.substring(1);
        return " " + headWord + " " + betweenKeywords + " " + article + " " + romanNumberString + " ";
    }

    private GenderEuropean getGender(Matcher matcher) {
        // The matched title is looked up without an optional "Ex-" prefix, so it must equal a
        // dictionary key or get returns null. The first meta listed decides the gender.
        String title = matcher.group(HEAD_WORD_GROUP);
        // The full title is tried first, so a key that itself begins with "Ex-" keeps its own
        // entry. Only otherwise is the prefix cut, so "Ex-Kaiser" becomes "Kaiser" when only
        // "Kaiser" is a key.
        if (title.startsWith("Ex-") && !personTitelns.containsKey(title)) {
            title = title.substring("Ex-".length());
        }
        return personTitelns.get(title).get(FIRST_INDEX).gender();
    }
}
