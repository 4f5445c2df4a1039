/*
 * Verbalizes IPv6 address blocks in Italian on top of `Ipv6PatternApplier`, passing ":" to the
 * parent. `convertAsNumbers` walks a block character by character. Leading zeros of each digit run
 * are counted and spoken as "zero", or as a multiplier word followed by "zero". The remaining
 * digits of the run are spoken as one number, and each non-digit is added lowercased.
 * `verbalizeIpv6` delegates to the parent with a fresh `ItalianMetaNumber`.
 */
package com.huawei.texttospeech.frontend.services.replacers.link.pattern.italian;

import com.huawei.texttospeech.frontend.services.replacers.link.pattern.common.Ipv6PatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.ItalianMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

public class ItalianIpv6PatternApplier extends Ipv6PatternApplier {
    public static final char ZERO_CHAR = '0';

    public static final String ZERO_WORD = "zero";

    /**
     * Maps a count of consecutive leading zeros to the word placed before "zero". `countZeros`
     * looks this map up only for counts above 1.
     */
    public static final HashMap<Integer, String> MAP = new HashMap<Integer, String>() {
        public static final long serialVersionUID = 5042230715884867580L;

        {
            put(1, "uno");
            put(2, "doppio");
            put(3, "triplo");
            put(4, "quadruplo");
        }
    };

    public ItalianIpv6PatternApplier(Verbalizer verbalizer) {
        super(verbalizer, ":");
    }
    
    /**
     * A count of 1 gives just "zero". A count of 3 gives the word stored for 3, then "zero",
     * joined by a space.
     */
    private String countZeros(int count) {
        return count > 1 ? StringUtils.join(" ", MAP.get(count), ZERO_WORD) : ZERO_WORD;
    }

    @Override
    public String convertAsNumbers(String block, TokenMetaNumber metaTags) {
        // An empty block is returned as is and never reaches the number converter.
        if (block.isEmpty()) {
            return block;
        }

        ArrayList<String> partsAsWords = new ArrayList<String>();
        StringBuilder currentPartNums = new StringBuilder();
        int zerosCount = 0;

        for (int i = 0; i < block.length(); ++i) {
            char c = block.charAt(i);
            if (Character.isDigit(c)) {
                // A zero is counted only while no digit has been collected for the current run, so
                // zeros after a nonzero digit stay part of the number. For example, "2001" is
                // converted as 2001, while "0a01" gives "zero", "a", "zero", then the words for 1.
                if (c == ZERO_CHAR && currentPartNums.length() == 0) {
                    ++zerosCount;
                } else {
                    currentPartNums.append(c);
                }
            } else {
                // A non-digit ends the current run. Pending zeros are emitted before the pending
                // number, which matches their order in the block, and both counters are reset.
                if (zerosCount > 0) {
                    partsAsWords.add(countZeros(zerosCount));
                    zerosCount = 0;
                }
                if (currentPartNums.length() > 0) {
                    partsAsWords.add(verbalizer.numberToWords().
                            convert(Long.parseLong(currentPartNums.toString()), metaTags));
                    currentPartNums.setLength(0);
                }

                // The non-digit itself becomes its own part, converted by the inherited
                // `toLowerCase`.
                partsAsWords.add(toLowerCase(c));
            }
        }

        // This flush after the loop handles a block that ends in digits, such as "a00", which
        // would otherwise drop its trailing zeros or number.
        if (zerosCount > 0) {
            partsAsWords.add(countZeros(zerosCount));
        }
        if (currentPartNums.length() > 0) {
            partsAsWords.add(verbalizer.numberToWords().convert(Long.parseLong(currentPartNums.toString()), metaTags));
            currentPartNums.setLength(0);
        }

        return StringUtils.join(" ", partsAsWords);
    }

    @Override
    public String verbalizeIpv6(Matcher matched) {
        return super.verbalizeIpv6(matched, new ItalianMetaNumber());
    }
}
