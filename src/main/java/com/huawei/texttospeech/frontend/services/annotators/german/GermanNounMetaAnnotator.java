/*
 * Tags German nouns with a list of GermanNounMeta (number, gender and nominative case), extending
 * DictRuleAnnotatorCaseInsensitive with a word map and adding an ordered list of regexes for the
 * rule-based guess. Each regex pairs a set of suffixes, the "Ge" circumfix or the "Ge" prefix with
 * one fixed meta. getOovRuleBasedTag wraps whatever the pattern annotator returns in a one-element
 * list, and GermanGenderAnnotator reads only the first element of such lists.
 */
package com.huawei.texttospeech.frontend.services.annotators.german;

import com.huawei.texttospeech.frontend.services.annotators.DictRuleAnnotatorCaseInsensitive;
import com.huawei.texttospeech.frontend.services.annotators.OrderedPatternAnnotator;
import com.huawei.texttospeech.frontend.services.grammar.german.GermanNounInflector;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanNounMeta;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * German noun gender annotator
 *
 */
public class GermanNounMetaAnnotator extends DictRuleAnnotatorCaseInsensitive<List<GermanNounMeta>> {

    public static final GermanNounMeta GERMAN_NOUN_META_SINGULAR_MASCULINE_NOM =
            new GermanNounMeta(
                    GramNumberEuropean.SINGULAR, GenderEuropean.MASCULINE, CaseGerman.NOMINATIV);
    public static final GermanNounMeta GERMAN_NOUN_META_SINGULAR_FEMININE_NOM =
            new GermanNounMeta(
                    GramNumberEuropean.SINGULAR, GenderEuropean.FEMININE, CaseGerman.NOMINATIV);
    public static final GermanNounMeta GERMAN_NOUN_META_SINGULAR_NEUTER_NOM =
            new GermanNounMeta(
                    GramNumberEuropean.SINGULAR, GenderEuropean.NEUTER, CaseGerman.NOMINATIV);
    public static final GermanNounMeta GERMAN_NOUN_META_PLURAL_MASCULINE_NOM =
            new GermanNounMeta(
                    GramNumberEuropean.PLURAL, GenderEuropean.MASCULINE, CaseGerman.NOMINATIV);
    public static final GermanNounMeta GERMAN_NOUN_META_PLURAL_FEMININE_NOM =
            new GermanNounMeta(
                    GramNumberEuropean.PLURAL, GenderEuropean.FEMININE, CaseGerman.NOMINATIV);
    public static final GermanNounMeta GERMAN_NOUN_META_PLURAL_NEUTER_NOM =
            new GermanNounMeta(
                    GramNumberEuropean.PLURAL, GenderEuropean.NEUTER, CaseGerman.NOMINATIV);
    public GermanNounInflector inflector;
    /**
     * The constructor reads this field into two patterns, so reassigning it later changes
     * getDefaultTag but not those patterns' tags.
     */
    public GermanNounMeta localDefaultTag = GERMAN_NOUN_META_SINGULAR_NEUTER_NOM;
    public OrderedPatternAnnotator<GermanNounMeta> genderPatternAnnotator;

    public GermanNounMetaAnnotator(
            GermanNounInflector inflector, Map<String, List<GermanNounMeta>> words2Tag) {
        super(words2Tag);
        this.inflector = Objects.requireNonNull(inflector);
        // Patterns are kept in an ArrayList in the order they are added below, singular masculine
        // first and the "Ge" prefix last. A token can match several of them, e.g. "Gesellschaft"
        // matches both "schaft" and "^(Ge)".
        this.genderPatternAnnotator = new OrderedPatternAnnotator<>(new ArrayList<>());
        Pattern masc_pattern_s =
                Pattern.compile(
                        "(ismus|graph|lingsoph|ich|eur|ier|ist|ent|ant|nom|tag|log|loge|er|ig|us|or|är|ar|el|al|at)$");
        this.genderPatternAnnotator.addOnePattern(masc_pattern_s, GERMAN_NOUN_META_SINGULAR_MASCULINE_NOM);

        Pattern masc_pattern_pl =
                Pattern.compile(
                        "(graphen|sophen|linge|isten|enten|anten|logen|iche|oren|eure|iere|aten|tage|loge|ige|are|ale)$");
        this.genderPatternAnnotator.addOnePattern(masc_pattern_pl, GERMAN_NOUN_META_PLURAL_MASCULINE_NOM);

        Pattern neut_pattern_s =
                Pattern.compile("(lein|chen|ment|land|stel|nis|sal|sel|ium|ett|tel|um)$");
        this.genderPatternAnnotator.addOnePattern(neut_pattern_s, localDefaultTag);

        Pattern neut_pattern_pl = Pattern.compile("(nisse|mente|seln)$");
        this.genderPatternAnnotator.addOnePattern(neut_pattern_pl, GERMAN_NOUN_META_PLURAL_NEUTER_NOM);

        Pattern fem_pattern_s =
                Pattern.compile("(schaft|ienin|ette|tion|itis|age|tät|üre|ive|lle|ung|äne|ade|anz|enz|ie|ik|ur|it|ei|a)$");
        this.genderPatternAnnotator.addOnePattern(
                fem_pattern_s, GERMAN_NOUN_META_SINGULAR_FEMININE_NOM);

        Pattern fem_pattern_pl =
                Pattern.compile(
                        "(schaften|tionen|eiten|aisen|änen|etten|ungen|täten|enzen|anzen|ieren|llen|agen|üren|iken|eien|iven|uren|aden|ien)$");
        this.genderPatternAnnotator.addOnePattern(
                fem_pattern_pl, GERMAN_NOUN_META_PLURAL_FEMININE_NOM);

        // Needs an uppercase "Ge", at least one more character, then "en", e.g. "Gebirgen". Java
        // regexes are case-sensitive, so "gebirgen" does not match.
        Pattern neut_pattern_circum =
                Pattern.compile("^(Ge).+(en)$");
        this.genderPatternAnnotator.addOnePattern(
                neut_pattern_circum, GERMAN_NOUN_META_PLURAL_NEUTER_NOM);

        // Matches any token starting with "Ge", whatever its ending, and tags it singular neuter.
        Pattern neut_prefix_ge =
                Pattern.compile("^(Ge)");
        this.genderPatternAnnotator.addOnePattern(
                neut_prefix_ge, localDefaultTag);
    }

    public Map<String, GenderEuropean> getWordToGenderMap() {
        Map<String, GenderEuropean> wordToGender = new HashMap<>();

        for (Map.Entry<String, List<GermanNounMeta>> entry : getWord2tag().entrySet()) {
            // Keeps the gender of the first meta for each word; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            wordToGender.put(entry.getKey(), entry.getValue().get(0).gender());
        }

        return wordToGender;
    }

    @Override
    public List<GermanNounMeta> getOovRuleBasedTag(String token) {
        // singletonList accepts null, so a null from the pattern annotator becomes a one-element
        // list holding null, which GermanGenderAnnotator turns into NEUTER.
        return Collections.singletonList(genderPatternAnnotator.getTag(token));
    }

    @Override
    public String transformToNormalForm(String token) {
        return inflector.getNormalForm(token);
    }

    @Override
    public List<GermanNounMeta> getDefaultTag() {
        // Returns a new immutable one-element list on each call, holding the current
        // localDefaultTag.
        return Collections.singletonList(localDefaultTag);
    }
}
