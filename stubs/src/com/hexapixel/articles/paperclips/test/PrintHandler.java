/*
 * Stand-in for the PrintHandler of the PaperClips printing article, which no registry serves.
 * The terminal only hands one to GridPrinter.
 */
package com.hexapixel.articles.paperclips.test;

public class PrintHandler {
}
