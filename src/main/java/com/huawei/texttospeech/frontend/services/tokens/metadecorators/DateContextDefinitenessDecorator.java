/*
 * Wraps an existing DateMeta and adds context about the article before a date. The day, month and
 * year metas are read from the wrapped object on each call, while the article flag and the
 * determiner are held here. Callers get a DateMetaWithContextDetInfo without copying the wrapped
 * date data.
 */
package com.huawei.texttospeech.frontend.services.tokens.metadecorators;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.contextinfo.DefiniteArticleInfo;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.date.DateMeta;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.date.DateMetaWithContextDetInfo;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;

public class DateContextDefinitenessDecorator<TGramMeta extends TokenMetaNumber> implements DateMetaWithContextDetInfo<TGramMeta> {

    public final String determiner;
    /**
     * Not final, so any change made after construction is seen by later hasDefiniteArticle()
     * calls.
     */
    public boolean hasDefiniteArticle;
    /**
     * Not final; replacing it changes what the three getters below return.
     */
    public DateMeta<TGramMeta> dateMeta;

    public DateContextDefinitenessDecorator(DateMeta<TGramMeta> metaModelDateMeta, boolean definiteness, String determiner){
        this.dateMeta = metaModelDateMeta;
        this.hasDefiniteArticle = definiteness;
        this.determiner = determiner;
    }

    /**
     * Takes both the flag and the determiner from the info object, reading each once at
     * construction.
     */
    public DateContextDefinitenessDecorator(DateMeta<TGramMeta> metaModelDateMeta, DefiniteArticleInfo definiteArticleInfo){
        this.dateMeta = metaModelDateMeta;
        this.hasDefiniteArticle = definiteArticleInfo.hasDefiniteArticle();
        this.determiner = definiteArticleInfo.getDeterminer();
    }

    /**
     * Defaults to a definite article with no determiner, so getDeterminer() returns null.
     */
    public DateContextDefinitenessDecorator(DateMeta<TGramMeta> metaModelDateMeta){
        this(metaModelDateMeta, true, null);
    }

    @Override
    public TGramMeta getDayMeta() {
        return dateMeta.getDayMeta();
    }

    @Override
    public String getDeterminer() {
        return determiner;
    }

    @Override
    public TGramMeta getMonthMeta() {
        return dateMeta.getMonthMeta();
    }

    @Override
    public TGramMeta getYearMeta() {
        return dateMeta.getYearMeta();
    }

    @Override
    public boolean hasDefiniteArticle() {
        return hasDefiniteArticle;
    }
}
