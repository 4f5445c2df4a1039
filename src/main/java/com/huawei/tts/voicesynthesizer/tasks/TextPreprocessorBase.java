/*
 * Supplies the language-neutral text pipeline that callers run in order: prenormalize, normalize,
 * postnormalize, then sentence splitting and conversion of each sentence to phoneme ids. Letters,
 * digit words, punctuation rules and phoneme tables all come from the configuration.
 * pronounceSeparately is the shared spelling helper, which subclasses also call.
 */
package com.huawei.tts.voicesynthesizer.tasks;

import com.huawei.texttospeech.frontend.services.normalizers.Normalizer;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.tts.voicesynthesizer.configuration.TextPreprocessorConfiguration;
import com.huawei.tts.voicesynthesizer.services.PhonemesExtractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextPreprocessorBase implements TextPreprocessor {
  /**
   * Key looked up in the phoneme table for the id that ends every array; id 1 is used when the key
   * is absent.
   */
  public static final String STATEMENT_END = "\u007E";
  /**
   * Matches five or more digits after a space or the text start. The digits must be followed by a
   * space, by an optional period at the end, or by a period and a non-digit. For example, "123456
   * " matches but "12345.6" does not. The terminator is part of the match.
   */
  public static final Pattern LONG_NUMBER_PATTERN =
          Pattern.compile("(?<=(\\A| ))\\d{5,}(?: |\\.?\\z|\\.[^\\d])");
  /**
   * Matches text with no word characters at all, including the empty string.
   */
  public static final Pattern NOT_WORD_CHARACTERS = Pattern.compile("^\\W*$");

  public final TextPreprocessorConfiguration configuration;
  public final PhonemesExtractor phonemesExtractor;

  public final Normalizer textNormalizer;

  public TextPreprocessorBase(Normalizer textNormalizer,
                              PhonemesExtractor phonemesExtractor,
                              TextPreprocessorConfiguration configuration) {
    this.textNormalizer = textNormalizer;
    this.configuration = configuration;
    this.phonemesExtractor = phonemesExtractor;
  }


  @Override
  public Map<String, Integer> getPhonemesReplacements() {
    return configuration.getPhonemesReplacements();
  }

  /**
   * Return preprocessed text.
   */
  @Override
  public String normalize(String text) {
    if (text.isEmpty()) {
      return text;
    }
    return textNormalizer.normalize(text).toLowerCase(configuration.getLocale());
  }

  /**
   * Preprocess text before normalizing it.
   */
  @Override
  public String prenormalize(String text) {
    if (text.isEmpty()) {
      return text;
    }
    // Removes control and format characters except whitespace. Each newline becomes ". " so lines
    // end as sentences, and every remaining whitespace character becomes a space.
    String cleanedText = text.replaceAll("[\\p{C}&&[^\\p{Space}]]", "").replaceAll("\\n", "\\. ")
            .replaceAll("\\p{Space}", " ");

    // Every rule must define at least five capture groups or replaceAll throws; the output puts a
    // space between the third and fourth groups.
    for (String rule : configuration.getPunctuationRegexps()) {
      cleanedText = cleanedText.replaceAll(rule, "$1$2$3 $4$5");
    }
    // Adds a space after , ! ? ; when a letter follows, so "yes,no" becomes "yes, no". The next
    // step does the same when such a mark after a letter is followed by a digit, so "a,1" becomes
    // "a, 1".
    cleanedText = cleanedText.replaceAll("(?i)([,!?;])([" + configuration.getLetters() + "])",
            "$1 $2");
    cleanedText = cleanedText.replaceAll("(?i)([" + configuration.getLetters() + "])([,!?;])([0-9])",
            "$1$2 $3");

    Matcher oneLetterMatcher = configuration.getOneLetterPattern().matcher(cleanedText);
    StringBuffer result = new StringBuffer();
    // When a single letter is found, only that first match is spelled out and the text is returned
    // here, without the long-number and whitespace steps below.
    if (oneLetterMatcher.find()) {
      oneLetterMatcher.appendReplacement(result,
              pronounceSeparately(cleanedText.substring(
                      oneLetterMatcher.start(), oneLetterMatcher.end()), false));
      oneLetterMatcher.appendTail(result);
      return result.toString();
    }
    Matcher longNumberMatcher = LONG_NUMBER_PATTERN.matcher(cleanedText);
    result = new StringBuffer();
    // Each long number is spelled digit by digit together with its terminator; quoteReplacement
    // keeps characters such as $ literal in the result.
    while (longNumberMatcher.find()) {
      longNumberMatcher.appendReplacement(result,
              Matcher.quoteReplacement(pronounceSeparately(cleanedText.substring(
                      longNumberMatcher.start(), longNumberMatcher.end()), true)));
    }
    longNumberMatcher.appendTail(result);

    // Collapses whitespace runs into one space, including the double spaces left by spelling.
    return result.toString().replaceAll("[\\s]+", " ");
  }

  /**
   * Postprocess normalized text before transforming text to the number array. It is applied to the
   * whole text and returned string is UTF-8 one.
   */
  @Override
  public String postnormalize(String text) {
    return text;
  }

  /**
   * Spells the text out character by character: digits become words, known letters become their
   * phonemes, other characters are kept as they are.
   */
  public String pronounceSeparately(String utf8Text, boolean isSeparateDigits) {
    StringBuilder result = new StringBuilder();
    String leftBrace;
    // Separator added after each letter or other character; digits always get a space.
    if (isSeparateDigits) {
      leftBrace = " ";
    } else {
      leftBrace = "";
    }
    for (int i = 0; i < utf8Text.length(); i++) {
      // Each digit indexes the configured digit-word array by its numeric value, so "7" picks
      // entry 7.
      if (Character.isDigit(utf8Text.charAt(i))) {
        result.append(configuration.getDigit2Word()[Character.getNumericValue(
                utf8Text.charAt(i))]);
        result.append(" ");
      } else {
        // Letters match case-insensitively: the character is uppercased, scanned for among the
        // configured letters, and replaced by the phoneme entry keyed by that uppercase letter.
        char upperCaseSymbol = Character.toUpperCase(utf8Text.charAt(i));
        boolean isLetterExists = false;
        for (int j = 0; j < configuration.getLetters().length(); ++j) {
          if (configuration.getLetters().charAt(j) == upperCaseSymbol) {
            result.append(configuration.getPhonemesDictionary().get(String.valueOf(
                    upperCaseSymbol)));
            isLetterExists = true;
            result.append(leftBrace);
            break;
          }
        }
        if (!isLetterExists) {
          result.append(utf8Text.charAt(i));
          result.append(leftBrace);
        }
      }
    }
    return result.toString();
  }

  /**
   * Split text into sentences and cut sentences that are too long at spaces.
   */
  @Override
  public List<String> splitIntoSentences(String text, int maxlen) {
    // Splits after ., ? or ! followed by whitespace, leaving the mark and the whitespace on the
    // earlier piece; for example, "Hi. Yes!" gives "Hi. " and "Yes!".
    String[] sentences = text.split("(?<=[\\.\\?\\!]\\s)");
    List<String> result = new ArrayList<String>();
    for (String sentence : sentences) {
      if (sentence.isEmpty()
              || NOT_WORD_CHARACTERS.matcher(sentence).matches()) {
        continue;
      }
      while (sentence.length() > maxlen) {

        // Cuts at the last space at or before maxlen, leaving the space at the start of the
        // remainder. A space at index 0, as left by an earlier cut, would give an empty piece and
        // no progress, so that case cuts hard at maxlen. Example with maxlen 10: "aaaa bbbbbbbb"
        // gives "aaaa" and " bbbbbbbb".
        int cutIndex = sentence.lastIndexOf(' ', maxlen);
        if (cutIndex == -1 || cutIndex == 0) {
          cutIndex = maxlen;
        }
        result.add(sentence.substring(0, cutIndex));
        sentence = sentence.substring(cutIndex);
      }
      result.add(sentence);
    }
    return result;
  }

  /**
   * Transform text to the array of phoneme ids, ended by the statement end id.
   */
  @Override
  public int[] stringToArray(String utf8Token) {
    String[] utf8Phonemes = phonemesExtractor.extract(utf8Token);

    List<Integer> phonemesList = new ArrayList<>();
    for (String utf8Phoneme: utf8Phonemes) {
      // Phonemes missing from the table are skipped, so unknown symbols produce no id.
      Integer phoneme = configuration.getPhonemesReplacements().get(utf8Phoneme);
      if (phoneme == null) {
        continue;
      }
      phonemesList.add(phoneme);
    }
    // Appended every time, so even an empty token yields a one-element array.
    phonemesList.add(FileUtils.getOrDefault(
            configuration.getPhonemesReplacements(), STATEMENT_END, 1));
    int[] phonemes = new int[phonemesList.size()];
    int i = 0;
    for (int phoneme: phonemesList) {
      phonemes[i] = phoneme;
      i++;
    }
    return phonemes;
  }
}
