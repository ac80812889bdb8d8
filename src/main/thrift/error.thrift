namespace java com.valnelio.service.error

exception NPException {
  1: optional string errorCode,
  2: optional string errorMessage,
  3: optional string systemErrorMessage
}
