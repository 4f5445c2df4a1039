/*
 * Builds the regular expression that finds Italian arithmetic expressions and passes it to init of
 * the shared applier base. Operands match one of two number templates. Both templates get the
 * verbalizer's decimal symbol. The combined operand regex goes to the arithmetic verbalizer with a
 * bracket nesting limit, and the result is framed by the verbalizer's standard start and end
 * patterns.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.italian;

import com.huawei.texttospeech.frontend.services.replacers.specialsymbols.common.CommonExpressionPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.common.ArithmeticalExpressionVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;

public class ItalianArithmeticPatternApplier extends CommonExpressionPatternApplier {

    public static final int MAX_NESTED_BRACKETS_LEVEL = 3;

    /**
     * A required sign and digits, then an optional decimal symbol with optional digits. With a
     * comma as the symbol, "+3,5" and "-3" fit, while an unsigned "3" fits neither template.
     */
    public static final String FLOAT_WITHOUT_SEPARATOR = "(([\\+\\-±]\\d+)([%s](\\d+)?)?)";
    /**
     * An optional sign, then a required decimal symbol and optional digits, so ",5" and "-,5" fit.
     */
    public static final String FLOAT_PART_ONLY = "(([\\+\\-±])?([%s](\\d+)?))";

    /**
     * Constructor.
     *
     * @param verbalizer the Verbalizer for the considered language. It contains regex
     * @param arithmeticVerbalizer the ArithmeticVerbalizer to use;
     */
    public ItalianArithmeticPatternApplier(Verbalizer verbalizer,
                                           ArithmeticalExpressionVerbalizer arithmeticVerbalizer) {
        super(verbalizer, arithmeticVerbalizer);

        String longPattern = verbalizer.standardPatternStart();
        String longEnd = verbalizer.standardPatternEnd();
        int longMaxLevel = MAX_NESTED_BRACKETS_LEVEL;
        String pattern = StringUtils.join("",
                longPattern,
                arithmeticVerbalizer.getCommonArithmeticRegex(
                        "(" + StringUtils.join("|",
                                String.format(Locale.ROOT, FLOAT_WITHOUT_SEPARATOR, verbalizer.floatingPointSymbolReg()),
                                String.format(Locale.ROOT, FLOAT_PART_ONLY, verbalizer.floatingPointSymbolReg())) +
                                ")",
                        longMaxLevel),
                longEnd);
        init(pattern);
    }

}
