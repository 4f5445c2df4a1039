/*
 * Adds prosody marks to Thai text in a fixed sequence. predictProsody first puts " #1 " between
 * Thai characters separated by one whitespace character. It then marks !, ? (ASCII or full-width)
 * and | when followed by a non-word character, then marks ! or ? at the very end, and finally
 * appends the closing flag.
 */
package com.huawei.texttospeech.frontend.services.thaihandlespecial;

import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProsodyPredict {
    /**
     * This is the Thai Unicode block U+0E00 to U+0E7F. Java's \W is ASCII-based by default, so
     * Thai letters count as non-word characters in the lookahead used by predictProsody.
     */
    public String thaiReg = "[\\u0E00-\\u0E7F]";
    public String thaiPauReg = "[!！？?|]";
    public String flagPun = " #4 ";
    public String flagPau = " #3 ";
    public String flagFinal = " ~";

    /**
     * Maps '!' or '！' to " #4 @!", '?' or '？' to " #4 @?" and '|' to " #3 "; any other text
     * returns null.
     */
    private String addProsody(Matcher pauTag) {
        String currTag = pauTag.group(0);
        switch (currTag) {
            case "!":
            case "！":
                return flagPun + "@!";
            case "?":
            case "？":
                return flagPun + "@?";
            case "|":
                return flagPau;
            default:
                return null;
        }
    }

    /**
     * Inserts a #1 mark between Thai characters separated by whitespace.
     */
    private String addProsodyFlagOfPau(String content) {
        String pattern = "(" + thaiReg + "\\s" + thaiReg + ")";
        Pattern reg = Pattern.compile(pattern);

        return StringReplacer.replace(content, reg, new StringReplacerCallback() {
            @Override
            public String replace(Matcher m) {
                return dealProsodyFlagOfPau(m);
            }
        });
    }

    /**
     * Only '!' and '?' (ASCII or full-width) get a final mark; a trailing '|' returns null.
     */
    private String addProsodyLastFlag(Matcher lastTag) {
        String content = lastTag.group(0);
        if (content.equals("!") || content.equals("！")) {
            return " @! ";
        } else if (content.equals("?") || content.equals("？")) {
            return " @? ";
        }
        return null;
    }

    private String dealProsodyFlagOfPau(Matcher pauAroundPatter) {
        String content = pauAroundPatter.group(0);
        String[] splitResult = content.split("\\s");

        // The match is exactly Thai character, whitespace, Thai character, so the split gives the
        // two characters; for example, "ก ข" becomes "ก #1 ข".
        return splitResult[0] + " #1 " + splitResult[1];
    }

    /**
     * Adds prosody marks for word gaps, inner punctuation and final punctuation, then the final flag.
     */
    public String predictProsody(String content) {
        content = addProsodyFlagOfPau(content);

        String pattern = "(" + thaiPauReg + ")(?=\\W)";
        Pattern reg = Pattern.compile(pattern);
        content = StringReplacer.replace(content, reg, new StringReplacerCallback() {
            @Override
            public String replace(Matcher m) {
                return addProsody(m);
            }
        });

        pattern = "(" + thaiPauReg + ")$";
        reg = Pattern.compile(pattern);
        content = StringReplacer.replace(content, reg, new StringReplacerCallback() {
            @Override
            public String replace(Matcher m) {
                return addProsodyLastFlag(m);
            }
        });
        // For "ก!", the inner step skips the '!' because nothing follows it, and the end step
        // turns it into " @! ". This line then yields "ก @!   ~", with three spaces before '~',
        // two of them added here.
        content = content + " " + flagFinal;
        return content;
    }
}
