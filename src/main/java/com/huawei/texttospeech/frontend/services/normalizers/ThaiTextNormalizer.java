/*
 * Adapts the shared pipeline to Thai text, which has no spaces between words. run first passes
 * text through touchTagBreak and splits it on whitespace. Each chunk holding a Thai character is
 * segmented by lookup against the keys of the verbalizer's phoneme dictionary, while other chunks
 * pass unchanged. The space-joined result then goes through the base run. Any exception in
 * segmentation or the base run is logged and makes run return null.
 */
package com.huawei.texttospeech.frontend.services.normalizers;

import android.util.Log;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.capitalletter.CommonCapitalLettersReplacer;
import com.huawei.texttospeech.frontend.services.replacers.date.AbstractDateReplacer;
import com.huawei.texttospeech.frontend.services.replacers.foreignwords.CommonForeignWordReplacer;
import com.huawei.texttospeech.frontend.services.replacers.link.CommonLinkReplacer;
import com.huawei.texttospeech.frontend.services.replacers.money.ThaiMoneyReplacer;
import com.huawei.texttospeech.frontend.services.replacers.number.thai.ThaiNumberReplacer;
import com.huawei.texttospeech.frontend.services.replacers.shortening.ThaiShorteningReplacer;
import com.huawei.texttospeech.frontend.services.replacers.specialsymbols.CommonSpecialSymbolReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.ThaiTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.AbstractUnitReplacer;
import com.huawei.texttospeech.frontend.services.thaihandlespecial.TouchTagBreak;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThaiTextNormalizer extends AbstractTextNormalizer {

    /**
     * Matches any character in the Unicode Thai block. run uses find, so one Thai character
     * anywhere marks a chunk for segmentation.
     */
    public static Pattern patternThai = Pattern.compile("\\p{InThai}");

    public Map<String, String> phonemesHash;

    public TouchTagBreak touchTagBreak;

    public ThaiTextNormalizer(
            Verbalizer verbalizer,
            AbstractDateReplacer dateReplacer,
            AbstractUnitReplacer unitReplacer,
            ThaiMoneyReplacer moneyReplacer,
            ThaiNumberReplacer numberReplacer,
            ThaiShorteningReplacer shorteningReplacer,
            CommonCapitalLettersReplacer capitalLettersReplacer,
            ThaiTimeReplacer timeReplacer,
            CommonLinkReplacer linkReplacer,
            CommonForeignWordReplacer foreignWordReplacer,
            CommonSpecialSymbolReplacer specialSymbolReplacer,
            TouchTagBreak touchTagBreak)
    {
        super(verbalizer, dateReplacer, unitReplacer, moneyReplacer, numberReplacer,
                shorteningReplacer, capitalLettersReplacer, timeReplacer, linkReplacer,
                foreignWordReplacer, specialSymbolReplacer);
        this.touchTagBreak = touchTagBreak;
        // Its key set is the segmentation vocabulary that run passes to wordBreak.
        this.phonemesHash = verbalizer.context().phonemesDict();
    }

    /**
     * Returns s split into dictionary words and leftover runs, joined by single spaces. With
     * dictionary {ab, abc, d}, "abcxd" records 0→2, extends it to 0→3, finds nothing ending at 4,
     * records 4→5 and yields "abc x d".
     */
    public static String wordBreak(String s, Set<String> wordDict) {
        // Maps each word's start index to its exclusive end index, with one end per start.
        TreeMap<Integer, Integer> pointer = new TreeMap<>();
        for (int j = 0; j <= s.length(); j++) {
            // For each end j, only the smallest start i forming a dictionary word counts, because
            // of the break below. The search costs a quadratic number of substring lookups.
            for (int i = 0; i < j; i++) {
                if (wordDict.contains(s.substring(i, j))) {
                    // A start already recorded with a shorter end is extended, so for that start
                    // the longest word found wins.
                    if (pointer.containsKey(i) && pointer.get(i) < j) {
                        if (pointer.get(i) != null || pointer.containsKey(i)) {
                            pointer.put(i, j);
                        }
                    } else {
                        // A new start is recorded only if it is not before the end of the entry
                        // with the highest start, so it cannot overlap that entry.
                        if (pointer.size() == 0 || pointer.lastEntry().getValue() <= i) {
                            pointer.put(i, j);
                        }
                    }
                    break;
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            if (pointer.containsKey(i)) {
                sb.append(" ")
                        .append(
                                s.substring(
                                        i,
                                        pointer.get(i)
                                )
                        );
                i += pointer.get(i) - i;
            } else {
                // Characters covered by no recorded span are copied as one chunk, up to the next
                // recorded start or the end of s.
                sb.append(" ");
                while (!pointer.containsKey(i) && i < s.length()) {
                    sb.append(s.charAt(i));
                    i++;
                }
            }
        }
        // trim removes the space added before the first chunk.
        return sb.toString().trim();
    }

    @Override
    public String initializeAllowedCharsRegex() {
        // A bracketed negated class matching any character outside the Thai block, Latin letters,
        // ASCII and full-width ! and ?, space and |.
        return "[^\\u0E00-\\u0E7FA-Za-z!\uFF01\uFF1F? |]";
    }

    @Override
    public TokenizedText run(String text) {
        // The tag-break step runs before splitting, so anything it inserts affects the whitespace
        // split.
        text = touchTagBreak.addTabBreak(text);
        String[] data = text.split("\\s+");
        final Set<String> wordDict = phonemesHash.keySet();
        TokenizedText result = null;
        try {
            ArrayList<String> segmented_string = new ArrayList<>();
            for (String word : data) {
                Matcher matcher = patternThai.matcher(word);
                // Chunks with no Thai character, such as Latin words or digits, are kept whole.
                if (matcher.find()) {
                    segmented_string.add(wordBreak(word, wordDict));
                } else {
                    segmented_string.add(word);
                }
            }
            StringBuilder newString = new StringBuilder();
            for (String a : segmented_string) {
                // Each chunk is followed by one space, so the text passed to super.run ends with a
                // space.
                newString.append(a).append(" ");
            }
            text = newString.toString();
            result = super.run(text);
        } catch (Exception e) {
            // Only a fixed message is logged, and result stays null, so callers receive null on
            // any failure.
            Log.e("ThaiTextNormalizer", "Failed Segment Word");
        }
        return result;
    }

    @Override
    public void setPostprocessingPatterns() {
        super.setPostprocessingPatterns();
        // These rules put a space after a hyphen and before punctuation that follows a non-space
        // character; no space is added after punctuation.
        patternsPostprocessing.put(Pattern.compile("-(?=\\S)"), "- ");
        patternsPostprocessing.put(Pattern.compile("(\\S)([.,;:!?\\-()])"), "$1 $2");
    }
}
