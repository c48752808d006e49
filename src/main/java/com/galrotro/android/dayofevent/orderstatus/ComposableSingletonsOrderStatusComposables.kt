/*
 * Holds six Compose lambdas in fields of one object. Each is built once by
 * composableLambdaInstance, so every read of a field returns the same shared instance rather than
 * creating a new lambda.
 */
package com.galrotro.android.dayofevent.orderstatus

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$OrderStatusComposablesKt` {
    /**
     * Each field pairs an integer key with a block. The false argument marks the lambda as
     * untracked, and the cast exposes it as a plain (Composer, Int) -> Unit function.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-388808490, false, `ComposableSingletons$OrderStatusComposablesKt$1`) as Function2<Composer, Int, Unit>
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-534486723, false, `ComposableSingletons$OrderStatusComposablesKt$2`) as Function2<Composer, Int, Unit>
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1062407874, false, `ComposableSingletons$OrderStatusComposablesKt$3`) as Function2<Composer, Int, Unit>
    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1096073703, false, `ComposableSingletons$OrderStatusComposablesKt$4`) as Function2<Composer, Int, Unit>
    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-385567783, false, `ComposableSingletons$OrderStatusComposablesKt$5`) as Function2<Composer, Int, Unit>
    /**
     * Like the others, this field is a var, so assigning it replaces the shared instance for every
     * later reader.
     */
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1364380715, false, `ComposableSingletons$OrderStatusComposablesKt$6`) as Function2<Composer, Int, Unit>
}
