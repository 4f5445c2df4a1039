/*
 * Turns the verbalizer context's shortenings dictionary into one regex and a lookup map. Each key
 * can be a simplified regex, optionally widened with a capitalized first letter. It is expanded
 * into the strings it covers, and each string is mapped to its replacement and added, quoted, to
 * the alternation. replace then returns the mapped value for the matched text.
 */
package com.huawei.texttospeech.frontend.services.replacers.shortening;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.tools.SimplifiedRegex;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonShorteningPatternApplier extends AbstractPatternApplier {

    public final Map<String, String> shorteningToReplacement;

    public CommonShorteningPatternApplier(Verbalizer verbalizer) {
        this(verbalizer, true);
    }

    public CommonShorteningPatternApplier(Verbalizer verbalizer, boolean generateCaseVariants) {
        super(verbalizer);
        Map<String, String> shorteningsDict = verbalizer.context().shorteningsDict();
        List<String> patterns = new ArrayList<>();
        // Matches a lowercase first letter only when a lowercase letter follows it, so keys like
        // "etc" get a case variant while one-letter keys or keys whose second character is not a
        // letter do not.
        Pattern firstLetterPattern = Pattern.compile(String.format(Locale.ENGLISH,
                "^([%s])(?=[%s])", verbalizer.allLowerCaseCharactersReg(), verbalizer.allLowerCaseCharactersReg()));
        shorteningToReplacement = new HashMap<>();
        for (Map.Entry<String, String> e : shorteningsDict.entrySet()) {
            String key = e.getKey();
            if (generateCaseVariants) {
                key = StringReplacer.replace(key, firstLetterPattern, new StringReplacerCallback() {
                    @Override
                    public String replace(Matcher matcher) {
                        String firstLetter = matcher.group(1);
                        // Example: first letter "e" gives "[Ee]", so "etc" becomes "[Ee]tc".
                        String alternatives = firstLetter.toUpperCase(Locale.ENGLISH) + firstLetter;
                        return "[" + alternatives + "]";
                    }
                });
            }
            List<String> allCoveredStrings = SimplifiedRegex.getAllCoveredStrings(key);
            for (String shortening : allCoveredStrings) {
                // When two keys cover the same string, the entry iterated later overwrites the
                // earlier replacement.
                shorteningToReplacement.put(shortening, e.getValue());
            }
            final List<String> quote = new ArrayList<>();
            for (String shortening : allCoveredStrings) {
                // Quoting makes characters such as "." in a shortening match literally.
                quote.add(Pattern.quote(shortening));
            }
            patterns.addAll(quote);
        }
        String[] array = patterns.toArray(new String[0]);
        // Alternation takes the first alternative that matches, so this length ordering decides
        // which of two overlapping shortenings is used.
        Arrays.sort(array, Utils.lengthComparator());
        String patternString = StringUtils.join("|", Arrays.asList(array));
        init(String.format(Locale.ROOT,
                "%s(%s)%s",
                verbalizer.standardPatternStart(),
                patternString,
                verbalizer.standardPatternEnd()));
    }

    @Override
    public String replace(Matcher regexOfPattern, String tokenMetaAbbreviation) {
        // The meta argument is ignored; the replacement comes only from a lookup of the whole
        // match text.
        return shorteningToReplacement.get(regexOfPattern.group(0));
    }
}
