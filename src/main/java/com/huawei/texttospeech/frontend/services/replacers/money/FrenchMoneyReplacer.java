/*
 * French money replacer whose pipeline is empty, so `replace` returns the text unchanged. The
 * class also builds regexes for currency symbols written before or after an amount, and for
 * amounts with a multiplier word. These are built only when `setMoneyPatterns` is called, which
 * the constructor does not do, so the symbol maps, multiplier map and pattern fields stay null
 * until then. `setMoneyPatterns` first fills the symbol maps and character-class strings, because
 * it reads them.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class FrenchMoneyReplacer extends CommonMoneyReplacer<FrenchVerbalizer> {
    /**
     * Raw currency symbols mapped to codes. The keys are inserted into regexes, so "$" is escaped
     * when the patterns are built.
     */
    public Map<String, String> moneySymbolsLeft;

    public Map<String, String> moneySymbolsRight;

    public Pattern moneySymbolsLeftPattern1;

    public Pattern moneySymbolsLeftPattern2;

    public Pattern moneySymbolsRightPattern;

    /**
     * Multiplier words mapped to their numeric value. This map is rebuilt on each
     * `setMoneyPatterns` call.
     */
    public Map<String, Long> multiplication2number;

    public String nonAlphanumClass;

    public String nonAlphanumGroupLookbehind;

    public String nonAlphanumGroupLookahead;

    public FrenchMoneyReplacer(FrenchVerbalizer verbalizer) {
        super(verbalizer);

    }

    /**
     * Builds a class matching any character that is neither in the verbalizer's character set nor
     * an ASCII digit. Used as a lookbehind, it stops a match from starting right after a letter or
     * a digit.
     */
    private void setAlphaNumRegex() {
        nonAlphanumClass = "[^" + verbalizer.allCharactersReg() + "0-9]";
        nonAlphanumGroupLookbehind = "(?<=" + nonAlphanumClass + ")";
        nonAlphanumGroupLookahead = "(?=" + nonAlphanumClass + ")";
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        // No money pattern appliers are registered for French.
        List<PatternApplier> replacers = new LinkedList<>();

        return replacers;
    }

    public void setMoneyPatterns() {
        setMoneySymbols();
        setAlphaNumRegex();

        // "$" is a regex anchor, so it is replaced by "\\$" before the keys are joined into an
        // alternation such as "(£|€|\$)". Because this is a `HashSet`, the order of the
        // alternatives is not fixed.
        Set<String> moneySymbolsMinusDollar = new HashSet<>(moneySymbolsLeft.keySet());
        moneySymbolsMinusDollar.remove("$");
        moneySymbolsMinusDollar.add("\\$");
        String lSymbols = "(" + StringUtils.join("|", moneySymbolsMinusDollar) + ")";

        moneySymbolsMinusDollar = new HashSet<>(moneySymbolsRight.keySet());
        moneySymbolsMinusDollar.remove("$");
        moneySymbolsMinusDollar.add("\\$");
        String rSymbols = "(" + StringUtils.join("|", moneySymbolsMinusDollar) + ")";

        multiplication2number = new HashMap<>();
        multiplication2number.put("mille", 1000L);
        multiplication2number.put("million", 1000000L);
        multiplication2number.put("milliard", 1000000000L);
        multiplication2number.put("billion", 1000000000000L);

        // Matches a symbol, an optional space, an amount with an optional "." or "," part of up to
        // three digits, a space, and a multiplier word with an optional "s". For example, "€2,5
        // millions." gives symbol "€", amount "2,5" and word "million". The `(?=\W)` lookahead
        // needs a following character, so this form cannot match at the very end of the text.
        moneySymbolsLeftPattern1 = Pattern.compile(
                nonAlphanumGroupLookbehind +
                        lSymbols +
                        "\\s?" +
                        "(\\d*((\\.|\\,)\\d{0,3})?)" +
                        "\\s" +
                        "(mille|million|milliard|billion)" +
                        "s?" +
                        "(?=\\W)"
        );

        // Matches a symbol then one to three digits, followed by groups of three that may each be
        // preceded by a comma, plus optional two-digit cents. For example, "$1,234.56 " gives "$",
        // "1,234" and ".56". It also needs a following non-word character.
        moneySymbolsLeftPattern2 = Pattern.compile(
                nonAlphanumGroupLookbehind +
                        lSymbols +
                        "\\s?" +
                        "(\\d{1,3}(\\,?\\d{3})*)" +
                        "(\\.\\d{2})?" +
                        "(?=\\W)"
        );

        // Matches the amount first, then an optional space, then a right-side symbol, as in "12
        // €". There is no lookahead after the symbol.
        moneySymbolsRightPattern = Pattern.compile(
                nonAlphanumGroupLookbehind +
                        "(\\d{1,3}(\\,?\\d{3})*)" +
                        "(\\.\\d{2})?" +
                        "\\s?" +
                        rSymbols
        );
    }

    /**
     * "£" appears only among the left-side symbols, so the right pattern never matches an amount
     * followed by "£".
     */
    public void setMoneySymbols() {
        moneySymbolsLeft = new HashMap<>();
        moneySymbolsLeft.put("$", "USD");
        moneySymbolsLeft.put("£", "GBP");
        moneySymbolsLeft.put("€", "EUR");
        moneySymbolsRight = new HashMap<>();
        moneySymbolsRight.put("€", "EUR");
        moneySymbolsRight.put("$", "USD");
    }
}
