package com.huawei.texttospeech.frontend.services.entities.numbersequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Common implementation of {@link NumberSequenceEntity}.
 */
public class CommonNumberSequenceEntity implements NumberSequenceEntity {

    /**
     * Group 1 takes all leading zeros and group 3 the remaining digits. Both are optional, so the
     * pattern can match an empty string. "007" gives [0, 0, 7] and "100" gives [100]. Input
     * starting with a non-digit matches empty at position 0 and yields nothing.
     */
    public static final Pattern ZERO_PATTERN = Pattern.compile("((0+)?)((\\d+)?)");
    public static final Pattern DIGIT_PATTERN = Pattern.compile("(\\d+)");
    public static final int ZERO_GROUP = 1;
    public static final int NUMBER_GROUP = 3;
    public static final int FIRST_GROUP = 1;

    public List<Long> numberSequence;


    /**
     * Factory method that creates {@link CommonNumberSequenceEntity} from the input string that could have length
     * less or equal to maxLength, as is, or with size of chunks defined in chunkSizes.
     * For example, if input is "1000" and chunkSizes contains {1, 2, 1} values, resulting entity will have numberSequence
     * that contains [1, 0, 0, 0] numbers.
     * @param numString string from which new entity will be created.
     * @param chunkSizes size of the chunks to be split numString into.
     * @param maxLength the max length of the number considered to be without splitting
     * @return created number sequence entity.
     */
    public static CommonNumberSequenceEntity createEntityFromString(
        String numString,
        List<Integer> chunkSizes,
        int maxLength) {
        Objects.requireNonNull(numString, "numString parameter should be non-null");

        List<String> numbers = new ArrayList<>();
        // The overloads without maxLength pass -1, so this shortcut never applies to them: any
        // length, even 0, exceeds -1.
        if (numString.length() <= maxLength) {
            numbers.add(numString);
            return createEntityFromStringSequence(numbers);
        }
        boolean isLastChunk = false;
        int currentIndex = 0;
        // Chunks are cut left to right. A chunk that reaches or passes the end is shortened to
        // what remains and ends the loop, so surplus sizes are ignored. For example, "12345" with
        // {2, 2, 2} gives "12", "34", "5".
        for (int i = 0; i < chunkSizes.size(); i++) {
            int currentChunkLength = chunkSizes.get(i);
            if (currentIndex + currentChunkLength >= numString.length()) {
                currentChunkLength = numString.length() - currentIndex;
                isLastChunk = true;
            }
            int nextIndex = currentIndex + currentChunkLength;
            // A chunk such as "00" becomes two numbers, so the sequence can be longer than the
            // chunk count.
            numbers.add(numString.substring(currentIndex, nextIndex));
            currentIndex = nextIndex;
            if (isLastChunk) {
                break;
            }
        }
        // If the chunk sizes sum to less than the string length, the uncovered tail is rejected
        // rather than dropped.
        if (currentIndex < numString.length()) {
            throw new IllegalArgumentException("The sum of chunk sizes in the input iteratordoes not cover the whole input string.");
        }
        return createEntityFromStringSequence(numbers);
    }

    /**
     * Factory method that creates {@link CommonNumberSequenceEntity} from the input string with size of chunks
     * defined in chunkSizes.
     * For example, if input is "1000" and chunkSizes contains {1, 2, 1} values, resulting entity will have numberSequence
     * that contains [1, 0, 0, 0] numbers.
     * @param numString string from which new entity will be created.
     * @param chunkSizes size of the chunks to be split numString into.
     * @return created number sequence entity.
     */
    public static CommonNumberSequenceEntity createEntityFromString(
        String numString,
        List<Integer> chunkSizes) {
        return createEntityFromString(numString, chunkSizes, -1);
    }

    /**
     * Factory method that creates {@link CommonNumberSequenceEntity} from the input string that could have length
     * less or equal to maxLength, as is, or with chunks of given chunkSize. To process the remainder specified replacement
     * mode is used. For example if the input is "1000" and chunk size is 2 and replacement mode is beginning, number sequence
     * will contain [10, 0, 0] numbers.
     * @param numString string from which new entity will be created.
     * @param chunkSize the size of each chunk.
     * @param beginningOrEnd the approach on how the remainder should be processed. If set to END, the chunk of a size
     *        'remainder' will be inserted at the end of chunk sizes list. If set to BEGINNING, the remainder chunk will
     *        be inserted at the beginning of the list.
     * @param maxLength the max length of the number considered to be without splitting
     * @return created number sequence entity.
     */
    public static CommonNumberSequenceEntity createEntityFromString(
        String numString, int chunkSize,
        EndOrBeginning beginningOrEnd,
        int maxLength) {
        Objects.requireNonNull(numString, "numString parameter should be non-null");
        if (numString.length() <= maxLength) {
            List<String> numbers = new ArrayList<>();
            numbers.add(numString);
            return createEntityFromStringSequence(numbers);
        }
        // The sizes are whole chunks plus one shorter chunk for the remainder. For "12345" and
        // size 2 there are three chunks. BEGINNING gives {1, 2, 2} and [1, 23, 45], and END gives
        // {2, 2, 1} and [12, 34, 5]. A chunkSize of 0 throws ArithmeticException.
        int chunksNumber = numString.length() / chunkSize;
        int remainder = numString.length() % chunkSize;
        if (remainder > 0) {
            chunksNumber++;
        }
        ArrayList<Integer> chunkSizes = new ArrayList<>(chunksNumber);
        for (int i = 0; i < chunksNumber; i++) {
            chunkSizes.add(i, chunkSize);
        }
        if (remainder > 0) {
            // The mode is read only when there is a remainder. A null mode passes when the length
            // divides evenly and throws NullPointerException otherwise.
            switch (beginningOrEnd) {
            case BEGINNING:
                chunkSizes.set(0, remainder);
                break;
            case END:
                chunkSizes.set(chunkSizes.size() - 1, remainder);
                break;
            default:
                throw new IllegalArgumentException("Unknown remainder replacement");
            }
        }
        return createEntityFromString(numString, chunkSizes);
    }

    /**
     * Factory method that creates {@link CommonNumberSequenceEntity} from the input string with chunks of given chunkSize.
     * To process the remainder specified replacement mode is used. For example if the input is "1000" and chunk size
     * is 2 and replacement mode is beginning, number sequence will contain [10, 0, 0] numbers.
     * @param numString string from which new entity will be created.
     * @param chunkSize the size of each chunk.
     * @param beginningOrEnd the approach on how the remainder should be processed. If set to END, the chunk of a size
     *        'remainder' will be inserted at the end of chunk sizes list. If set to BEGINNING, the remainder chunk will
     *        be inserted at the beginning of the list.
     * @return created number sequence entity.
     */
    public static CommonNumberSequenceEntity createEntityFromString(
        String numString,
        int chunkSize,
        EndOrBeginning beginningOrEnd) {
        return createEntityFromString(numString, chunkSize, beginningOrEnd, -1);
    }

    /**
     * The list is stored as given, not copied. Later changes by the caller or through the public
     * field show in getValue.
     */
    public CommonNumberSequenceEntity(List<Long> numberSequence) {
        Objects.requireNonNull(numberSequence, "numberSequence parameter should be non-null");
        this.numberSequence = numberSequence;
    }

    @Override
    public List<Long> getValue() {
        return Collections.unmodifiableList(numberSequence);
    }

    public static List<Long> collectNumbersFromString(final String num) {
        List<Long> numberSequence = new ArrayList<>();
        Matcher matcher = ZERO_PATTERN.matcher(num);
        if (matcher.find()) {
            String zeros = matcher.group(ZERO_GROUP);
            String numberPart = matcher.group(NUMBER_GROUP);
            if (zeros != null && !zeros.isEmpty()) {
                for (char ch : zeros.toCharArray()) {
                    // Each leading zero becomes its own 0 entry, keeping zeros that parsing the
                    // whole chunk would drop.
                    numberSequence.add(Long.parseLong(String.valueOf(ch)));
                }
            }
            if (numberPart != null && !numberPart.isEmpty()) {
                // A number part longer than 19 digits overflows long, and Long.parseLong throws
                // NumberFormatException.
                numberSequence.add(Long.parseLong(numberPart));
            }

        } else {
            return new ArrayList<>();
        }
        return numberSequence;
    }

    public static CommonNumberSequenceEntity createEntityFromStringSequence(final List<String> strings) {
        Objects.requireNonNull(strings);
        List<Long> numberSequence = new ArrayList<>();
        strings.forEach(str -> numberSequence.addAll(collectNumbersFromString(str)));
        return new CommonNumberSequenceEntity(numberSequence);
    }

    /**
     * Extracts numbers from the given string and puts them into a new string
     * @param input   the input string for processing
     * @return String the string composed of extracted numbers
     */
    public static String extractNumericSubstringFromString(String input) {
        // Every digit run is kept and all other characters are dropped, so "a1b-23.4" gives
        // "1234".
        Objects.requireNonNull(input, "input should not be null");
        StringBuilder numeric = new StringBuilder();
        Matcher matcher = DIGIT_PATTERN.matcher(input);
        while (matcher.find()) {
            numeric.append(matcher.group(FIRST_GROUP));
        }
        return numeric.toString();
    }
}
