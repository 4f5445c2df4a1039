/*
 * Rewrites the phrase "Anschlag 9/11" so that its date part is spoken through the verbalizer's
 * shortening dictionary rather than as a number pair. The regex, framed by the verbalizer's
 * standard start and end patterns, captures the whole phrase and, inside it, just the date;
 * replace swaps only that inner text and leaves the rest of the match as written.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;

import java.util.Map;
import java.util.regex.Matcher;

/**
 * Only One case. e.g.: Anschlag 9/\s?11
 *
 */
public class GermanAnschlagMonthSlashDayPatternApplier extends AbstractPatternApplierWithMeta<GermanMetaNumber> {
    /**
     * Group 0 is the whole match, including whatever the standard start and end patterns consumed,
     * so that text is kept in the output.
     */
    public static final int WHOLE_ENTITY_GROUP = 0;

    /**
     * Group 2 is the inner date with its optional whitespace, so "Anschlag 9/ 11" yields "9/ 11",
     * and that exact text is what replace substitutes.
     */
    public static final int WHOLE_DATE_GROUP = 2;

    public static final String DATE_PATTERN = "9\\/11";

    public final GermanVerbalizer verbalizer;

    /**
     * Construct the pattern applier.
     *
     * @param verbalizer German verbalizer providing pattern bounds and shortenings
     */
    public GermanAnschlagMonthSlashDayPatternApplier(GermanVerbalizer verbalizer) {
        super(verbalizer.standardPatternStart() + "(Anschlag\\s+(9\\/\\s?11))" + verbalizer.standardPatternEnd(),
                WHOLE_ENTITY_GROUP);
        init(verbalizer.standardPatternStart() + "(Anschlag\\s+(9\\/\\s?11))" + verbalizer.standardPatternEnd(),
                WHOLE_ENTITY_GROUP);
        this.verbalizer = verbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText input, Matcher matcher) {
        return GermanVerbalizer.DEFAULT_META_ORDINAL;
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber meta) {
        final Map<String, String> shortening = verbalizer.context().shorteningsDict();
        // The lookup always uses the fixed key DATE_PATTERN, so the spaced form "9/ 11" gets the
        // same replacement as "9/11"; the meta argument is not used.
        return matcher.group(WHOLE_ENTITY_GROUP).replace(matcher.group(WHOLE_DATE_GROUP),
                shortening.get(DATE_PATTERN));
    }
}
