/*
 * Reads scores such as "3-2" as "<left> a <right>" when a keyword (punto, segnare or punteggio)
 * appears four to eight words earlier. The constructor joins the start pattern, the keyword
 * context and the score fragment into one regex. replace rewrites only the score inside the whole
 * match, so the context words are kept.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.italian.pattern;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class ScoreNumberPattern extends AbstractItalianNumberPatternApplier {

    /**
     * The context adds one capturing group ahead of this fragment, which puts the score groups at
     * 2 to 4, assuming the start pattern adds none.
     */
    public static final String PATTERN = "((\\d+)\\s?[-\u2013]\\s?(\\d+))";
    public static final String SCORE_PHRASE_BEG = StringUtils.join("", "(", "?:",
            StringUtils.join("|", "[Pp]unto", "[Ss]egnare", "[Pp]unteggio"), ")");

    public static final int LONG_GROUP = 2;
    public static final int LEFT_GROUP = 3;
    public static final int RIGHT_GROUP = 4;

    public static final int MIN_DISTANCE = 4;
    public static final int MAX_DISTANCE = 8;

    public static final String SCORE_PATTERN = "%s a %s";

    public ScoreNumberPattern(final ItalianVerbalizer verbalizer) {
        super(verbalizer);

        init(StringUtils.join("", verbalizer.standardPatternStart(), getScoreRegex(verbalizer), PATTERN,
                verbalizer.standardPatternEnd()));
    }

    public static String getScoreRegex(final ItalianVerbalizer verbalizer) {
        // Between the keyword and the score there must be 4 to 8 words, each made of letters,
        // apostrophes or colons and followed by whitespace. In "punteggio finale della partita è
        // stato 3-2", five words follow the keyword, so it matches if "è" is in the letter class.
        return StringUtils.join("", SCORE_PHRASE_BEG, "\\s([", verbalizer.allCharactersReg(), "'", ":", "]+\\s){",
                String.valueOf(MIN_DISTANCE), ",", String.valueOf(MAX_DISTANCE), "}");
    }

    @Override
    public String replace(final Matcher m, final String w) {
        Objects.requireNonNull(m);
        final String longMatch = Utils.matcherGetOrDefault(m, LONG_GROUP, Utils.ORIGIN_STR, "");
        final String leftNum = Utils.matcherGetOrDefault(m, LEFT_GROUP, Utils.ORIGIN_STR, "");
        final String rightNum = Utils.matcherGetOrDefault(m, RIGHT_GROUP, Utils.ORIGIN_STR, "");

        final String extentedScore = String.format(Locale.ITALIAN, SCORE_PATTERN,
                ((ItalianVerbalizer)verbalizer).verbalizeInteger(leftNum, AbstractItalianNumberPatternApplier.DEFAULT_META),
                ((ItalianVerbalizer)verbalizer).verbalizeInteger(rightNum, AbstractItalianNumberPatternApplier.DEFAULT_META));

        // The score text inside the full match is swapped for the words, and the keyword and the
        // words between stay as written.
        return m.group().replace(longMatch, extentedScore);
    }
}
