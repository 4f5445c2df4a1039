/*
 * Extends the base verbalizer with an Inflector so subclasses can produce grammatical-number forms
 * of words. A plural form is made by first letting the subclass adjust the grammatical meta with
 * modifyNumber, then inflecting the word with that meta. Also reads floats, speaking the integer
 * part whole and the fraction digit by digit.
 */
package com.huawei.texttospeech.frontend.services.verbalizers;

import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.grammar.Inflector;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gramnumber.TokenMetaGramNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberAbstract;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.NumberToWords;

/**
 * abstract text verbalizer with Inflector.
 *
 */
public abstract class AbstractTextVerbalizerWithInflector<TNumberMeta extends TokenMetaNumber,
        TGramNumber extends GramNumberAbstract, TGramMeta extends TokenMetaGramNumber<TGramNumber>,
        TNumberToWords extends NumberToWords<TNumberMeta>>
        extends AbstractTextVerbalizer<TNumberMeta, TNumberToWords> {
    /**
     * inflector.
     */
    public final Inflector<TGramNumber, TGramMeta> inflector;

    /**
     * constructor.
     *
     * @param ctx          the context
     * @param numberToWord number to word convertor
     * @param inflector    inflector
     */
    public AbstractTextVerbalizerWithInflector(
            FrontendContext ctx, TNumberToWords numberToWord, Inflector<TGramNumber, TGramMeta> inflector) {
        super(ctx, numberToWord);
        this.inflector = inflector;
    }

    @Override
    public String fromWord() {
        return "";
    }

    public String getInflectedForm(String word, TGramMeta gramMeta) {
        return inflector.getInflectedForm(word, gramMeta);
    }

    /**
     * modify number.
     *
     * @param gramMeta    grammatical meta
     * @param neededNorm  norm
     * @return modified gram meta
     */
    public abstract TGramMeta modifyNumber(TGramMeta gramMeta, TGramNumber neededNorm);

    /**
     * Order matters: the meta is adjusted to the wanted grammatical number before inflection;
     * whether the caller's gramMeta itself is changed depends on the modifyNumber implementation.
     */
    public String plural(String word, TGramMeta gramMeta, TGramNumber neededNorm) {
        TGramMeta numberNorm = modifyNumber(gramMeta, neededNorm);
        return getInflectedForm(word, numberNorm);
    }

    @Override
    public String toWord() {
        return "";
    }

    @Override
    public String verbalizeFloat(String intPart, String floatPart, TNumberMeta meta) {
        StringBuilder verbal = new StringBuilder();
        if (intPart != null && !intPart.equals("")) {
            // The integer part is parsed straight to a long, so leading zeros are dropped ("007"
            // is read as 7), unlike in verbalizeInteger.
            verbal.append(numberToWords.convert(Long.parseLong(intPart), meta));
            verbal.append(" ");
        }
        // The point word is emitted even when both parts are empty; e.g. ("3", "05") gives
        // convert(3), the point word, then digits 0 and 5 each converted.
        verbal.append(floatingPointWord());
        if (floatPart != null && !floatPart.equals("")) {
            verbal.append(" ");
            verbal.append(verbalizeIntegerAsSequence(floatPart, DIGITS_GROUP_LENGTH, meta));
        }
        return verbal.toString();
    }
}
