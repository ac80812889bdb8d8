namespace java com.valnelio.service.system
include "type.thrift"
include "error.thrift"

service SystemService {
  bool checkVersion(1: type.NPDeviceType deviceType, 2: i16 majorVersion, 3: i16 minorVersion) throws (1: error.NPException ex)
}
