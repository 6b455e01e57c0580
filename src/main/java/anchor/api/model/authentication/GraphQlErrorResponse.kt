/*
 * Models a GraphQL error body whose errors each carry a message, status code and code.
 */
package anchor.api.model.authentication

data class GraphQlErrorResponse(
        val errors: List<GraphQlError>
) {
    data class GraphQlError(
            val message: String,
            val extensions: GraphQlExtension
    )

    data class GraphQlExtension(
            val statusCode: Int,
            val code: String
    )
}
