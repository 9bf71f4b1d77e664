/*
 * Both checks use the remainder, so negatives work too: -3 % 2 is -1, which counts as odd.
 */
package uk.brinerix.template.extensions

fun Int.isOddNumber() = (this % 2 != 0)

fun Int.isEvenNumber() = (this % 2 == 0)
