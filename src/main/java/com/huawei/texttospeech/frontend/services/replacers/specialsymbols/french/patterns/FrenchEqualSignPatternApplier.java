/*
 * Rewrites "noun =" or "noun ≈" into French words that agree with the noun, keeping the noun and
 * spelling the sign as a verb phrase. replace asks the noun annotator for the grammatical number
 * and the gender annotator for the gender. convert then picks the phrase family for the sign, and
 * its two helper methods choose between singular and plural and between the two gender forms.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.french.patterns;

import com.huawei.texttospeech.frontend.services.annotators.french.FrenchNounMetaAnnotator;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

/**
 * FrenchEqualSignPatternApplier
 *
 */
public class FrenchEqualSignPatternApplier extends AbstractFrenchSpecialSymbolPatternApplier {
    public static final int NOUN_INDEX = 1;

    public static final int SIGN_INDEX = 2;

    public FrenchEqualSignPatternApplier(FrenchVerbalizer frenchVerbalizer, FrenchNounMetaAnnotator frenchNounMetaAnnotator) {
        super(frenchVerbalizer, frenchNounMetaAnnotator);
        // Group 1 captures one or more characters from allCharactersReg, followed by one optional
        // whitespace character; group 2 then captures "=" or "≈". The whole regex sits between the
        // verbalizer's standard start and end patterns.
        String format = String.format(Locale.ENGLISH, "%s([%s]+)\\s?([=≈])%s",
            frenchVerbalizer.standardPatternStart(),
            frenchVerbalizer.allCharactersReg(),
            frenchVerbalizer.standardPatternEnd());
        init(format);
    }

    @Override
    public String replace(Matcher matcher, String str) {
        String noun = matcher.group(NOUN_INDEX);
        String sign = matcher.group(SIGN_INDEX);
        GramNumberEuropean gramNumber = this.nounMetaAnnotator.gramNumber(noun);
        StringBuilder sb = new StringBuilder();
        // The rule-based gender tag is used when it is present, and MASCULINE otherwise.
        GenderEuropean oovRuleBasedTag = this.genderAnnotator.getOovRuleBasedTag(noun) != null ? this.genderAnnotator.getOovRuleBasedTag(noun)
                : GenderEuropean.MASCULINE;
        // If the annotators report singular and a gender with ordinal 1, a noun group "vitesse"
        // with sign "=" gives "vitesse est égale à".
        return sb.append(noun).append(" ").append(convert(sign, gramNumber, oovRuleBasedTag)).toString();
    }

    private String convert(String str, GramNumberEuropean gramNumberEuropean, GenderEuropean genderEuropean) {
        // c records which sign matched; if it keeps this initial value, neither sign matched and
        // convert returns an empty string.
        char c = 65535;
        int hashCode = str.hashCode();
        // A one-character String's hashCode equals its char value, so these checks pre-select "="
        // or "≈", and equals confirms the match.
        if (hashCode != 61) {
            if (hashCode == 8776 && str.equals("≈")) {
                c = 0;
            }
        } else if (str.equals("=")) {
            c = 1;
        }
        if (c == 0) {
            return convertApproximately(gramNumberEuropean, genderEuropean);
        }
        if (c != 1) {
            return "";
        }
        return convertEquality(gramNumberEuropean, genderEuropean);
    }

    private String convertEquality(GramNumberEuropean gramNumberEuropean, GenderEuropean genderEuropean) {
        String str;
        // Ordinal 0 selects the égal/égaux wording, ordinal 1 selects the égale/égales wording,
        // and any other ordinal gives an empty string; any number other than SINGULAR takes the
        // plural verb "sont".
        int i = genderEuropean.ordinal();
        if (i == 0) {
            if (gramNumberEuropean == GramNumberEuropean.SINGULAR) {
                str = "est égal à";
            } else {
                str = "sont égaux à";
            }
            return str;
        } else if (i != 1) {
            return "";
        } else {
            if (gramNumberEuropean == GramNumberEuropean.SINGULAR) {
                return "est égale à";
            }
            return "sont égales à";
        }
    }

    private String convertApproximately(GramNumberEuropean gramNumberEuropean, GenderEuropean genderEuropean) {
        String str;
        // Same ordinal and number rules as convertEquality, with "presque" placed before the
        // adjective.
        int i = genderEuropean.ordinal();
        if (i == 0) {
            if (gramNumberEuropean == GramNumberEuropean.SINGULAR) {
                str = "est presque égal à";
            } else {
                str = "sont presque égaux à";
            }
            return str;
        } else if (i != 1) {
            return "";
        } else {
            if (gramNumberEuropean == GramNumberEuropean.SINGULAR) {
                return "est presque égale à";
            }
            return "sont presque égales à";
        }
    }
}
