/*
 * Turns qualified executors from a scope into dispatchers. Each of the four shared companion
 * instances fixes one kind code. Create maps that code to a qualifier, asks the scope for the
 * Executor bound under that qualifier, and wraps it in a new ExecutorDispatcher on every call.
 */
package app.koin.executors

import app.koin.core.BeanDefinition
import app.koin.core.QualifiedType
import app.koin.core.ScopeResolver
import app.koin.qualifiers.BackgroundQualifier
import app.koin.qualifiers.CpuQualifier
import app.koin.qualifiers.IoQualifier
import app.koin.qualifiers.UiQualifier
import app.koin.scope.ExecutorDispatcher
import java.util.concurrent.Executor

/**
 * Wraps the executor registered under one of the four qualifiers in a dispatcher;
 * [kind] selects the qualifier.
 */
class ExecutorProvider(@JvmField val kind: Int) : BeanDefinition<Any> {
    override fun create(scope: ScopeResolver): Any {
        // 0 is IO, 1 is UI and 2 is CPU; any other value, negative included, falls to the
        // background qualifier, so ExecutorProvider(7) acts like kind 3. The non-null cast throws
        // if the scope returns null or something that is not an Executor.
        return when (this.kind) {
            0 -> ExecutorDispatcher(scope.get(QualifiedType(IoQualifier::class.java, Executor::class.java)) as Executor)
            1 -> ExecutorDispatcher(scope.get(QualifiedType(UiQualifier::class.java, Executor::class.java)) as Executor)
            2 -> ExecutorDispatcher(scope.get(QualifiedType(CpuQualifier::class.java, Executor::class.java)) as Executor)
            else -> ExecutorDispatcher(scope.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
        }
    }

    companion object {
        @JvmField
        public val backgroundExecutorProvider: ExecutorProvider = ExecutorProvider(3)

        @JvmField
        public val cpuExecutorProvider: ExecutorProvider = ExecutorProvider(2)

        @JvmField
        public val ioExecutorProvider: ExecutorProvider = ExecutorProvider(0)

        @JvmField
        public val uiExecutorProvider: ExecutorProvider = ExecutorProvider(1)
    }
}
