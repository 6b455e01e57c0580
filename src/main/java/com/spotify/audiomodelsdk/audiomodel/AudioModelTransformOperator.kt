package com.spotify.audiomodelsdk.audiomodel

import org.jetbrains.kotlinx.multik.ndarray.data.DN
import org.jetbrains.kotlinx.multik.ndarray.data.MultiArray

/**
 * AudioModelOperator that does process input and spits out output. eg a gain effect operator
 */
interface AudioModelTransformOperator : AudioModelOperator {

    /**
     * Processes input and returns output.
     */
    fun process(arr: MultiArray<Float, DN>?): List<MultiArray<Float, DN>>

}
