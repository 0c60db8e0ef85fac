package error

/**
 * A business error the server reports in the body of a failed response.
 */
class BizError(var code: Int = 0, var msg: String = "")
