/*
 * Configures the shared normalization pipeline for English. The constructor hands the English
 * verbalizer and ten replacers to AbstractTextNormalizer. The overrides supply the
 * allowed-character set and extra regex rewrites. Preprocessing rules join digit ranges and shrink
 * punctuation runs. Postprocessing rules space out punctuation, end the text with a period token
 * and collapse whitespace. Each override first calls its superclass method so the base patterns
 * stay registered.
 */
package com.huawei.texttospeech.frontend.services.normalizers;

import com.huawei.texttospeech.frontend.services.replacers.capitalletter.EnglishCapitalLetterReplacer;
import com.huawei.texttospeech.frontend.services.replacers.date.AbstractDateReplacer;
import com.huawei.texttospeech.frontend.services.replacers.foreignwords.CommonForeignWordReplacer;
import com.huawei.texttospeech.frontend.services.replacers.link.EnglishLinkReplacer;
import com.huawei.texttospeech.frontend.services.replacers.money.EnglishMoneyReplacer;
import com.huawei.texttospeech.frontend.services.replacers.number.EnglishNumberReplacer;
import com.huawei.texttospeech.frontend.services.replacers.shortening.EnglishShorteningReplacer;
import com.huawei.texttospeech.frontend.services.replacers.specialsymbols.CommonSpecialSymbolReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.english.EnglishTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.AbstractUnitReplacer;
import com.huawei.texttospeech.frontend.services.verbalizers.EnglishVerbalizer;

import java.util.regex.Pattern;

public class EnglishTextNormalizer extends AbstractTextNormalizer {
    public EnglishTextNormalizer(
            EnglishVerbalizer verbalizer,
            AbstractDateReplacer dateReplacer,
            AbstractUnitReplacer unitReplacer,
            EnglishMoneyReplacer moneyReplacer,
            EnglishNumberReplacer numberReplacer,
            EnglishShorteningReplacer shorteningReplacer,
            EnglishCapitalLetterReplacer capitalLetterReplacer,
            EnglishTimeReplacer timeReplacer,
            EnglishLinkReplacer linkReplacer,
            CommonForeignWordReplacer foreignWordReplacer,
            CommonSpecialSymbolReplacer specialSymbolReplacer)
    {
        super(verbalizer, dateReplacer, unitReplacer, moneyReplacer, numberReplacer,
                shorteningReplacer, capitalLetterReplacer, timeReplacer, linkReplacer,
                foreignWordReplacer, specialSymbolReplacer);
    }

    @Override
    public String initializeAllowedCharsRegex() {
        // Body of a character class without brackets: Latin letters, the listed punctuation and
        // whitespace. The escaped comma-to-period span is a range, so it also admits the hyphen.
        return "A-Za-z!`\\'\\\"\\(\\)\\,-\\.:;\\?\\s";
    }

    @Override
    public void setPreprocessingPatterns() {
        super.setPreprocessingPatterns();
        // Drops one optional space on each side of (, ), - or = between digits and keeps the
        // symbol from group 3, so "3 - 4" becomes "3-4".
        patternsPreprocessing.put(Pattern.compile("(\\d+)(\\s?([\\(\\)\\-\\=])\\s?)(\\d+)"), "$1$3$4");
        // The ellipsis character becomes a single period.
        patternsPreprocessing.put(Pattern.compile("\\\u2026"), "\\.");
        // Any run of three or more of these marks, mixed or not, collapses to one period: "?!..."
        // becomes ".".
        patternsPreprocessing.put(Pattern.compile("([\".`,';:!?|\\-(){}]){3,}"), "\\.");
    }

    @Override
    public void setPostprocessingPatterns() {
        super.setPostprocessingPatterns();
        patternsPostprocessing.put(Pattern.compile("`"), "'");
        // A space followed by a hyphen becomes a comma and space, so "a -b" gives "a, b".
        patternsPostprocessing.put(Pattern.compile(" -(?<=\\S)"), ", ");
        patternsPostprocessing.put(Pattern.compile("-(?=\\S)"), "- ");
        // This rule and the next pad punctuation with spaces on both sides: "Hi, you." becomes "Hi
        // , you .".
        patternsPostprocessing.put(Pattern.compile("(\\S)([\".,;:!?\\-()])"), "$1 $2");
        patternsPostprocessing.put(Pattern.compile("([\".,;:!?\\-()])(\\S)"), "$1 $2");
        // Text ending in a word character, with at most one trailing whitespace, gets " ."
        // appended: "hello" becomes "hello .".
        patternsPostprocessing.put(Pattern.compile("(\\w|\\w\\s?)$"), "$1 .");
        // A sentence mark followed by spaces, quotes or more marks keeps only the first mark plus
        // one space: ". , !" becomes ". ".
        patternsPostprocessing.put(Pattern.compile("([.,;:!?])([ \".,;:!?\\-()])+"), "$1 ");
        // A quote and space before marks is replaced by the last mark captured, so "\" ." becomes
        // ".".
        patternsPostprocessing.put(Pattern.compile("(\" )([.,;:!?])+"), "$2");
        patternsPostprocessing.put(Pattern.compile("(^[\".,;:!?\\-()])( )"), "");
        patternsPostprocessing.put(Pattern.compile("\\s{2,}"), " ");
        // Inserts a colon token between "zero" and "oh".
        patternsPostprocessing.put(Pattern.compile("zero oh "), "zero : oh ");
    }
}
