package exercise.shared

import com.obletro.core.base.Effect
import com.obletro.grammar_domain.model.GrammarExercise
import grammar.exercise.ui.ProductInfo

/** Opens the explanation of [exercise]. */
data class OpenExerciseInfoEffect2(val exercise: GrammarExercise) : Effect

/** Shows the product information [action] asked for. */
data class ProductInfoEffect2(val action: ProductInfo) : Effect
