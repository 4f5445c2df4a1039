// Stand-in for play-services-fitness FitnessOptions (not served): the data types and access an app asks Google Fit for, as a sign-in extension.
package com.google.android.gms.fitness

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType

class FitnessOptions private constructor(private val access: Map<DataType, Set<Int>>) :
    GoogleSignInOptionsExtension {

    override fun getExtensionType(): Int = GoogleSignInOptionsExtension.FITNESS

    override fun toBundle(): Bundle = Bundle()

    /**
     * One OAuth scope per data type and access kind asked for.
     */
    override fun getImpliedScopes(): List<Scope> =
        access.flatMap { (type, kinds) -> kinds.map { Scope(type.scopeFor(it)) } }.distinct()

    class Builder {
        private val access = linkedMapOf<DataType, MutableSet<Int>>()

        fun addDataType(dataType: DataType, accessType: Int): Builder {
            access.getOrPut(dataType) { linkedSetOf() }.add(accessType)
            return this
        }

        fun build(): FitnessOptions = FitnessOptions(access.mapValues { it.value.toSet() })
    }

    companion object {
        const val ACCESS_READ = 0
        const val ACCESS_WRITE = 1

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
