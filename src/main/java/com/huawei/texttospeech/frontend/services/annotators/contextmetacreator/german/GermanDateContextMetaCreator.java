/*
 * Works out the German case and article information for a number token read as a date, using the
 * text to its left. getContextMeta first tests the left context against preposition patterns that
 * the constructor builds once. Patterns for prepositions needing no article, such as "am" or a
 * bare "bis", are consulted before patterns for a preposition optionally followed by the definite
 * article of its case. If neither gives a result, the single word before the token is checked for
 * a definite article, and that article's case is used, with Nominativ as the fallback. Every
 * result is singular masculine.
 */
package com.huawei.texttospeech.frontend.services.annotators.contextmetacreator.german;

import com.huawei.hms.mlkit.tts.b.f_2;
import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.PatternAnnotator;
import com.huawei.texttospeech.frontend.services.annotators.contextmetacreator.ContextMetaCreator;
import com.huawei.texttospeech.frontend.services.annotators.german.GermanMasculineDeterminerCaseAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.grammar.german.GermanDeterminerInflector;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.contextinfo.CommonDefiniteArticleInfo;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.contextinfo.DefiniteArticleInfo;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumberWithDefiniteness;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GermanDateContextMetaCreator implements ContextMetaCreator<GermanMetaNumberWithDefiniteness> {

    public static final boolean HAS_DEFINITE_ARTICLE = true;
    public static final boolean HAS_NO_DEFINITE_ARTICLE = false;
    /**
     * Multi-word entries such as "bis zu" still match across any run of whitespace, because
     * prepositionPlusArticleRegex turns each space into \s+.
     */
    public static final List<String> PREPOSITIONS_DATIV = Arrays.asList("ab", "von", "an", "aus", "bis", "bis zu", "in", "nach", "seit", "vor");
    public static final String BIS_PREPOSITION = "bis";
    public static final List<String> BIS_PREPOSITION_DATIV = Arrays.asList("bis");
    /**
     * These go through prepositionOnlyRegex, which keeps spaces literal, so "bis zum" matches only
     * with exactly one space between the words.
     */
    public static final List<String> PREPOSITIONS_DATIV_WITHOUT_ARTICLE = Arrays.asList("vom", "am", "bis zum", "im");
    public static final List<String> PREPOSITIONS_AKKUSATIV = Arrays.asList("für", "gegen", "um", "auf");
    public static final List<String> PREPOSITIONS_GENITIV = Arrays.asList("außerhalb", "ausserhalb", "innerhalb", "während");

    public final GermanDeterminerInflector determinerInflector;
    public final Pattern definiteArticleRegex;
    public final LinguisticContextFetcher contextTokenFetcher;
    public final GermanMasculineDeterminerCaseAnnotator determinerCaseAnnotator;
    /**
     * Shared instance that marks an article as present with empty text. It is reused when the left
     * word is an article, when the preposition needs no article, and after a bare "bis".
     */
    public DefiniteArticleInfo hasEmptyArticle = new CommonDefiniteArticleInfo(HAS_DEFINITE_ARTICLE, "");
    // Matches the leftContext with the <Preposition> <Article> pattern, returns the preposition case.
    public PatternAnnotator<f_2<CaseGerman, PrepositionType>> prepositionAndArticleToCase;
    // for prepositions that do not require articles.
    // Ex: "am (Dativ) Montag", "bis zum (Dativ) Montag".
    public PatternAnnotator<f_2<CaseGerman, PrepositionType>> prepositionWithoutArticleToCase;
    /**
     * Group 1 is also the outer group of both preposition regexes, spanning the preposition and
     * any article. processTagMatcher uses its start position.
     */
    public static final int DEFINITE_ARTICLE_REGEX_GROUP = 1;
    /**
     * In prepositionPlusArticleRegex, group 2 is the preposition and group 3 is the optional
     * article.
     */
    public static final int DEFINITE_ARTICLE_IN_REGEX_WITH_PREPOSITION_GROUP = 3;

    /**
     * Tells processTagMatcher how to build the article information: check for a following article,
     * keep the empty article, or record "bis" as the context word.
     */
    public enum PrepositionType {
        LEFT_CONTEXT_WITH_ARTICLE,
        LEFT_CONTEXT_WITHOUT_ARTICLE,
        BIS_PREPOSITION_IN_LEFT_CONTEXT;
    }

    /**
     * contextTokenFetcher is not null-checked, yet getContextMeta calls it on every token.
     * determinerInflector must be assigned before setPrepositionPatterns runs, because that method
     * asks it for each case's article.
     */
    public GermanDateContextMetaCreator(GermanDeterminerInflector determinerInflector, LinguisticContextFetcher contextTokenFetcher,
                                        GermanMasculineDeterminerCaseAnnotator determinerCaseAnnotator) {
        Objects.requireNonNull(determinerInflector);
        Objects.requireNonNull(determinerCaseAnnotator);

        this.determinerInflector = determinerInflector;
        this.determinerCaseAnnotator = determinerCaseAnnotator;
        this.contextTokenFetcher = contextTokenFetcher;
        this.definiteArticleRegex = determinerInflector.getDefiniteArticleRegex();
        setPrepositionPatterns();
    }

    /**
     * Fills two maps from regex to (case, type): one for article-less prepositions and one for
     * prepositions that may carry an article.
     */
    private void setPrepositionPatterns() {
        Map<Pattern, f_2<CaseGerman, PrepositionType>> prepositionWithArticleRegexToCase = new HashMap<>();
        Map<Pattern, f_2<CaseGerman, PrepositionType>> prepositionWithoutArticleRegexToCase = new HashMap<>();

        final CaseGerman dativCase = CaseGerman.DATIV;
        String dativDefiniteArticle = determinerInflector.getDefiniteArticleByCase(dativCase);
        for (String preposition : PREPOSITIONS_DATIV_WITHOUT_ARTICLE) {
            prepositionWithoutArticleRegexToCase.put(prepositionOnlyRegex(preposition), new f_2<>(dativCase, PrepositionType.LEFT_CONTEXT_WITHOUT_ARTICLE));
        }

        for (String preposition : PREPOSITIONS_DATIV) {
            prepositionWithArticleRegexToCase.put(prepositionPlusArticleRegex(preposition, dativDefiniteArticle), new f_2<>(dativCase, PrepositionType.LEFT_CONTEXT_WITH_ARTICLE));
        }

        // A bare "bis" is also in PREPOSITIONS_DATIV. Because the article-less annotator is
        // consulted first, a match here takes the BIS type ahead of the with-article Dativ entry.
        prepositionWithoutArticleRegexToCase.put(prepositionOnlyRegex(BIS_PREPOSITION), new f_2<>(dativCase, PrepositionType.BIS_PREPOSITION_IN_LEFT_CONTEXT));

        final CaseGerman akkusativCase = CaseGerman.AKKUSATIV;
        String akkusativDefiniteArticle = determinerInflector.getDefiniteArticleByCase(akkusativCase);
        for (String preposition : PREPOSITIONS_AKKUSATIV) {
            prepositionWithArticleRegexToCase.put(prepositionPlusArticleRegex(preposition, akkusativDefiniteArticle), new f_2<>(akkusativCase, PrepositionType.LEFT_CONTEXT_WITH_ARTICLE));
        }

        final CaseGerman genitivCase = CaseGerman.GENITIV;
        String genitivDefiniteArticle = determinerInflector.getDefiniteArticleByCase(genitivCase);
        for (String preposition : PREPOSITIONS_GENITIV) {
            prepositionWithArticleRegexToCase.put(prepositionPlusArticleRegex(preposition, genitivDefiniteArticle), new f_2<>(genitivCase, PrepositionType.LEFT_CONTEXT_WITH_ARTICLE));
        }

        prepositionAndArticleToCase = new PatternAnnotator<>(prepositionWithArticleRegexToCase);
        prepositionWithoutArticleToCase = new PatternAnnotator<>(prepositionWithoutArticleRegexToCase);
    }

    // "außerhalb des Montages"
    private Pattern prepositionPlusArticleRegex(String preposition, String definiteArticle) {
        // Example: "für" with article A gives (?<!\p{L})((für)(A)?)\s?$. The pattern must sit at
        // the end of the left context, allowing one trailing whitespace. The lookbehind rejects a
        // preceding letter, so "um" does not match inside "zum".
        String withPlaceholder = "(?<!\\p{L})((" + preposition + ")" + "(" + definiteArticle + ")?)\\s?$";
        String withWhiteSpace = withPlaceholder.replaceAll(" ", "\\\\s+");
        Pattern result = Pattern.compile(withWhiteSpace);
        return result;
    }

    // "bis Montag"
    private Pattern prepositionOnlyRegex(String preposition) {
        // Same anchoring as above without an article group, so groups 1 and 2 both span just the
        // preposition.
        String withPlaceholder = "(?<!\\p{L})((" + preposition + "))\\s?$";
        Pattern result = Pattern.compile(withPlaceholder);
        return result;
    }

    @Override
    public GermanMetaNumberWithDefiniteness getContextMeta(TokenizedText text, Matcher tokenMatcher, int token) {
        String leftContext = contextTokenFetcher.fetchLeftContext(text, tokenMatcher, token);

        GermanMetaNumberWithDefiniteness contextMetaFromPrepositions = getContextMetaFromPrepositions(leftContext);
        if (contextMetaFromPrepositions == null) {
            return getArticleInfoWithoutPreposition(text, tokenMatcher, token);
        } else {
            return contextMetaFromPrepositions;
        }
    }

    /**
     * Inspects only the first word to the left. A missing word (null) or one with no definite
     * article falls through to the no-article result.
     */
    private GermanMetaNumberWithDefiniteness getArticleInfoWithoutPreposition(TokenizedText text, Matcher tokenMatcher, int token) {
        GramNumberEuropean number = GramNumberEuropean.SINGULAR;
        GenderEuropean gender = GenderEuropean.MASCULINE;
        boolean hasDefiniteArticle;
        CaseGerman grammarCase;
        // The default case is Nominativ.
        grammarCase = CaseGerman.NOMINATIV;
        DefiniteArticleInfo definiteArticleInfo;
        String wordToTheLeft = contextTokenFetcher.fetchLeftContextWord(text, tokenMatcher, token, 1);

        if (wordToTheLeft != null) {
            Matcher matcherDefinedArticle = definiteArticleRegex.matcher(wordToTheLeft);
            // find() looks for the article anywhere in the word, not for a whole-word match.
            if (matcherDefinedArticle.find()) {
                definiteArticleInfo = hasEmptyArticle;
                hasDefiniteArticle = true;
                final String definiteArticle = matcherDefinedArticle.group(DEFINITE_ARTICLE_REGEX_GROUP);
                // Overriding already set default Nominative case.
                final CaseGerman tag = determinerCaseAnnotator.getTag(definiteArticle);
                // If this definite article does not have a known case, then overwrite it back to nominative.
                grammarCase = (tag == null) ? CaseGerman.NOMINATIV : tag;
                // The left word is stored in the meta along with the case taken from its article.
                GermanMetaNumber meta = new GermanMetaNumber(hasDefiniteArticle, number, gender, grammarCase, wordToTheLeft);
                return new GermanMetaNumberWithDefiniteness(meta, definiteArticleInfo);
            }
        }

        // No article was found, so the info carries false plus the inflector's normal-form
        // article, and the case stays Nominativ.
        definiteArticleInfo = new CommonDefiniteArticleInfo(HAS_NO_DEFINITE_ARTICLE, determinerInflector.getDefiniteArticleNormalForm());
        GermanMetaNumber meta = new GermanMetaNumber(true, number, gender, grammarCase);
        return new GermanMetaNumberWithDefiniteness(meta, definiteArticleInfo);
    }

    /**
     * Returns the first non-null result of processTagMatcher, taking the article-less annotator's
     * match before the with-article one. A null pair is skipped. Returns null if neither gives a
     * result.
     */
    public GermanMetaNumberWithDefiniteness getContextMetaFromPrepositions(String leftContext) {
        // Order is important.
        List<f_2<f_2<CaseGerman, PrepositionType>, Matcher>> allNonNullTagsAndMatchers = Arrays.asList(
                prepositionWithoutArticleToCase.getTagAndMatcher(leftContext), prepositionAndArticleToCase.getTagAndMatcher(leftContext));

        for (f_2<f_2<CaseGerman, PrepositionType>, Matcher> tagAndMatcher : allNonNullTagsAndMatchers) {
            if (tagAndMatcher == null) {
                continue;
            }
            GermanMetaNumberWithDefiniteness result = processTagMatcher(tagAndMatcher);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    private GermanMetaNumberWithDefiniteness processTagMatcher(f_2<f_2<CaseGerman, PrepositionType>, Matcher> tagAndMatcher) {
        final GramNumberEuropean grammarNumber = GramNumberEuropean.SINGULAR;
        final GenderEuropean grammarGender = GenderEuropean.MASCULINE;
        // Group 1's start is the start of the whole preposition match.
        Matcher regexMatcherPrepositionWithoutArticle = tagAndMatcher.b;

        // If the preposition is found, then take that preposition.
        if (regexMatcherPrepositionWithoutArticle.start(DEFINITE_ARTICLE_REGEX_GROUP) > 0) {
            // Default false.
            boolean hasDefiniteArticle = false;
            CaseGerman grammarCase = tagAndMatcher.a.a;
            GermanMetaNumber meta = new GermanMetaNumber(true, grammarNumber, grammarGender, grammarCase);
            DefiniteArticleInfo definiteArticleInfo = hasEmptyArticle;

            PrepositionType prepositionType = tagAndMatcher.a.b;

            // LEFT_CONTEXT_WITHOUT_ARTICLE has no branch, so it keeps the empty-article info and a
            // meta with no context word.
            switch (prepositionType) {
                case LEFT_CONTEXT_WITH_ARTICLE:
                    // start is -1 when the optional article group did not take part, so the test
                    // is true only when an article follows the preposition. Example: for "für"
                    // with no article, the info gets false plus the Akkusativ singular masculine
                    // article from the inflector.
                    hasDefiniteArticle = regexMatcherPrepositionWithoutArticle.start(DEFINITE_ARTICLE_IN_REGEX_WITH_PREPOSITION_GROUP) > 0;
                    if (!hasDefiniteArticle) {
                        definiteArticleInfo = new CommonDefiniteArticleInfo(hasDefiniteArticle,
                                determinerInflector.getDefiniteArticleInflectedForm(meta));
                    }
                    break;
                case BIS_PREPOSITION_IN_LEFT_CONTEXT:
                    // The meta is rebuilt with "bis" as its context word, still in Dativ.
                    meta = new GermanMetaNumber(true, grammarNumber, grammarGender, grammarCase, BIS_PREPOSITION);
                    definiteArticleInfo = hasEmptyArticle;
                    break;
            }

            return new GermanMetaNumberWithDefiniteness(meta, definiteArticleInfo);
        }
        return null;
    }
}
