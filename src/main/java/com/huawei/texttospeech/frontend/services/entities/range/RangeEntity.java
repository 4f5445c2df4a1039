/*
 * Holds a range made of two verbalizable endpoints plus optional connecting words and per-endpoint
 * number metadata, and turns it into one spoken string. The constructors only store their
 * arguments. verbalize then joins the from-word, the start entity's text, the to-word and the end
 * entity's text in that order, adding no spacing between them. Because the class itself implements
 * VerbalizableEntityWithMeta, a range can serve as an endpoint of another range.
 */
package com.huawei.texttospeech.frontend.services.entities.range;

import java.util.Objects;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.SelfVerbalizedEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.VerbalizableEntityWithMeta;

/**
 * This class represents range entity, i.e. {x}-{y}.
 */
public class RangeEntity<TMeta extends TokenMetaNumber> implements SelfVerbalizedEntity<TMeta>,
    VerbalizableEntityWithMeta<TMeta> {

    /**
     * Text spoken before the start entity; null, as the two-argument constructor leaves it, is
     * rendered as an empty string by verbalize.
     */
    public String fromWord;
    public String toWord;
    public VerbalizableEntityWithMeta<TMeta> startEntity;
    public VerbalizableEntityWithMeta<TMeta> endEntity;

    /**
     * Metadata handed to the start entity's verbalize; stays null unless the six-argument
     * constructor is used, so endpoints of other ranges receive null meta.
     */
    public TokenMetaNumber startEntityMeta;
    public TokenMetaNumber endEntityMeta;

    public RangeEntity(VerbalizableEntityWithMeta<TMeta> startEntity, VerbalizableEntityWithMeta<TMeta> endEntity) {
        this.startEntity = startEntity;
        this.endEntity = endEntity;
        this.startEntityMeta = null;
        this.endEntityMeta = null;
    }

    public RangeEntity(VerbalizableEntityWithMeta<TMeta> startEntity, VerbalizableEntityWithMeta<TMeta> endEntity, String fromWord, String toWord) {

        this.startEntity = startEntity;
        this.endEntity = endEntity;

        setFromWord(fromWord);
        setToWord(toWord);
        this.startEntityMeta = null;
        this.endEntityMeta = null;
    }

    public RangeEntity(VerbalizableEntityWithMeta<TMeta> startEntity, VerbalizableEntityWithMeta<TMeta> endEntity, String fromWord, String toWord, TMeta startEntityMeta, TMeta endEntityMeta) {
        this.startEntity = startEntity;
        this.endEntity = endEntity;

        setFromWord(fromWord);
        setToWord(toWord);
        this.startEntityMeta = startEntityMeta;
        this.endEntityMeta = endEntityMeta;
    }

    @Override
    public String verbalize() {
        // Example: fromWord "von " and toWord " bis " give "von " + start + " bis " + end, so any
        // spaces must be inside the words themselves. The raw casts let the fields typed
        // TokenMetaNumber be passed where TMeta is expected.
        return Objects.toString(fromWord(), "") + ((VerbalizableEntityWithMeta) startEntity).verbalize(startEntityMeta)
                + Objects.toString(toWord(), "")
                + ((VerbalizableEntityWithMeta) endEntity).verbalize(endEntityMeta);
    }

    @Override
    public String verbalize(TMeta meta) {
        // The argument is ignored; a range always verbalizes with the metas stored on it.
        return verbalize();
    }

    private void setFromWord(String fromWord) { this.fromWord = fromWord; }

    private void setToWord(String toWord) { this.toWord = toWord; }

    public String fromWord() {
        return fromWord;
    }

    public String toWord() {
        return toWord;
    }
}
