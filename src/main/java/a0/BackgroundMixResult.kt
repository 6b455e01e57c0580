package a0

import java.io.File

/** The take mixed with its background track, plain and enhanced (written from its callers). */
class BackgroundMixResult(val processedFile: File?, val enhancedProcessedFile: File?)
