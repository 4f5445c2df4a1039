/*
 * Rewrites money amounts in Thai text into words from the ThaiVerbalizer. replaceAllMoney first
 * rebuilds the symbol maps and both regexes through setMoneyPatterns and setMoneySymbols. It then
 * runs two replacement passes: symbol before amount, then amount before symbol. Each match is
 * handed to verbalizeMoney as a normalized currency, a long amount without commas, and the
 * fraction digits or null.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.verbalizers.ThaiVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The module is responsible for thai money entity handling
 */
public class ThaiMoneyReplacer extends CommonMoneyReplacer<ThaiVerbalizer> {
    /**
     * Keys are currency spellings accepted in the text and values are the normalized currency
     * given to verbalizeMoney, so several spellings share one value; for example, rmb and Rmb both
     * map to RMB.
     */
    public Map<String, String> moneySymbolsLeft;
    public Map<String, String> moneySymbolsRight;
    public Pattern moneySymbolsLeftPattern;
    public Pattern moneySymbolsRightPattern;

    public ThaiMoneyReplacer(ThaiVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        // Supplies no pattern appliers; money in Thai text is rewritten by the two regex passes in
        // replaceAllMoney.
        return new LinkedList<>();
    }

    public TokenizedText replaceAllMoney(TokenizedText text) {
        setMoneyPatterns();
        // Example for the left-symbol pass on " $1,234.50 ": group 1 is $, group 2 1,234 becomes
        // 1234, group 4 .50 gives 50, and group 3 is only the repeated thousands block. A digit
        // run too long for a long makes parseLong throw NumberFormatException.
        String processedText = text.text;
        // FORWARD symbol at first
        processedText = StringReplacer.replace(processedText, moneySymbolsLeftPattern, matcher -> verbalizer.verbalizeMoney(
                moneySymbolsLeft.get(matcher.group(1)),              // currency symbol
                Long.parseLong(matcher.group(2).replaceAll(",", "")),       // amount
                // fractional part without the leading dot
                matcher.group(4) == null ? null : matcher.group(4).substring(1)));

        // REVERSE symbol second
        processedText = StringReplacer.replace(processedText, moneySymbolsRightPattern, matcher -> verbalizer.verbalizeMoney(
                moneySymbolsRight.get(matcher.group(4)),             // currency symbol
                Long.parseLong(matcher.group(1).replaceAll(",", "")),       // amount
                // fractional part without the leading dot
                matcher.group(3) == null ? null : matcher.group(3).substring(1)));

        // The input object is changed in place and returned.
        text.text = processedText;
        return text;
    }

    public void setMoneyPatterns() {
        setMoneySymbols();
        // currency symbols with '$' escaped for the regex
        Set<String> forwardSymbols = new HashSet<>(moneySymbolsLeft.keySet());
        // Among the keys only $ is a regex metacharacter, so only the two keys containing it are
        // swapped for escaped forms.
        forwardSymbols.remove("$");
        forwardSymbols.add("\\$");
        forwardSymbols.remove("HK$");
        forwardSymbols.add("HK\\$");
        String groupForwardSymbols = "(" + StringUtils.join("|", forwardSymbols) + ")";
        // currency symbols with '$' escaped for the regex
        Set<String> reverseSymbols = new HashSet<>(moneySymbolsRight.keySet());
        reverseSymbols.remove("$");
        reverseSymbols.add("\\$");
        reverseSymbols.remove("HK$");
        reverseSymbols.add("HK\\$");
        String groupReverseSymbols = "(" + StringUtils.join("|", reverseSymbols) + ")";

        // A match needs a non-word character before the symbol and after the amount, so nothing
        // matches at the very start or end of the text. Without the Unicode flag, Thai letters
        // count as non-word characters, so a symbol directly after Thai text can still match.
        moneySymbolsLeftPattern = Pattern.compile(
                "(?<=\\W)"
                        + groupForwardSymbols
                        + "\\s?(\\d{1,3}(\\,?\\d{3})*)"      // 1,234,567
                        + "(\\.\\d+)?(?=\\W)");                // .45 cent

        // Groups are 1 integer part, 2 last thousands block, 3 fraction with its dot, 4 symbol.
        // There is no lookahead, so for example " 20 HKD" gives amount 20, no fraction and
        // currency HKD.
        moneySymbolsRightPattern = Pattern.compile(
                "(?<=\\W)(\\d{1,3}(\\,?\\d{3})*)"          // 1,234,567
                        + "(\\.\\d+)?"                          // .45
                        + "\\s?" + groupReverseSymbols);          // currency symbol
    }

    public void setMoneySymbols() {
        moneySymbolsLeft = new HashMap<>();
        // FORWARD symbol
        moneySymbolsLeft.put("$", "$");
        moneySymbolsLeft.put("\u00A3", "\u00A3"); // pound
        moneySymbolsLeft.put("\uFFE1", "\uFFE1"); // pound
        moneySymbolsLeft.put("\u20ac", "\u20ac"); // euro sign
        moneySymbolsLeft.put("\uFFE0", "\uFFE0"); // cent
        // The plain yen sign maps to the full-width sign, so both spellings verbalize as one
        // currency.
        moneySymbolsLeft.put("\u00A5", "\uFFE5"); // yen
        moneySymbolsLeft.put("\uFFE5", "\uFFE5"); // yen full symbol
        moneySymbolsLeft.put("HK$", "HK$");
        moneySymbolsLeft.put("HKD", "HKD");
        moneySymbolsLeft.put("Hkd", "HKD");
        moneySymbolsLeft.put("hkd", "HKD");
        moneySymbolsLeft.put("HKd", "HKD");
        moneySymbolsLeft.put("RMB", "RMB");
        moneySymbolsLeft.put("RMb", "RMB");
        moneySymbolsLeft.put("Rmb", "RMB");
        moneySymbolsLeft.put("rmb", "RMB");
        // REVERSE symbol
        moneySymbolsRight = new HashMap<>();
        moneySymbolsRight.put("$", "$");
        moneySymbolsRight.put("\u00A3", "\u00A3"); // pound
        moneySymbolsRight.put("\uFFE1", "\uFFE1"); // pound
        moneySymbolsRight.put("\u20ac", "\u20ac"); // euro sign
        moneySymbolsRight.put("\uFFE0", "\uFFE0"); // cent
        moneySymbolsRight.put("\uFFE5", "\uFFE5"); // yen
        moneySymbolsRight.put("\u00A5", "\uFFE5"); // yen
        moneySymbolsRight.put("HK$", "HK$");
        moneySymbolsRight.put("HKD", "HKD");
        moneySymbolsRight.put("Hkd", "HKD");
        moneySymbolsRight.put("hkd", "HKD");
        moneySymbolsRight.put("HKd", "HKD");
        moneySymbolsRight.put("RMB", "RMB");
        moneySymbolsRight.put("RMb", "RMB");
        moneySymbolsRight.put("Rmb", "RMB");
        moneySymbolsRight.put("rmb", "RMB");
    }

}
