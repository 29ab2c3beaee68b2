/*
 * Serializes a certificate request wrapper by passing its one required child to
 * PncCreateVehicleCertReqTypeSerializer under the caller's element name, with the namespace and
 * prefix switched to this file's values. The wrapper writes nothing itself. getDataFormat builds a
 * media type string from the model's schema name and reads the model stored by serialize. It must
 * therefore be called on the same instance after serialize; before that the field is null and the
 * call throws NullPointerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccreatevehiclecertreq;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertReqType;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncCreateVehicleCertRequestSerializer implements IModelSerializer {

    private PncCreateVehicleCertRequest model = null;

    @Override
    public Object serialize( final SerializationContext serializationContext ) throws SerializerException {

        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        this.model = (PncCreateVehicleCertRequest) ctx.model;
        
        final String currentNamespace = "http://www.vw.com/mbb/pncCreateVehicleCertReq";
        final String currentNamespacePrefix = "pncCreateVehicleCertReq";
        final ExiSerializationContext context = new ExiSerializationContext( ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name );

        {
            // The check comes before delegating, so an absent child fails with nothing written.
            if( false == this.model.hasPncCreateVehicleCertReq() ) {
                throw new SerializerException( "Missing required Element pncCreateVehicleCertReq" );
            }

            PncCreateVehicleCertReqTypeSerializer pncCreateVehicleCertReqSerializer = new PncCreateVehicleCertReqTypeSerializer();
            PncCreateVehicleCertReqType pncCreateVehicleCertReqModel = (PncCreateVehicleCertReqType) this.model.getPncCreateVehicleCertReq();

            context.model = pncCreateVehicleCertReqModel;

            pncCreateVehicleCertReqSerializer.serialize( context );
        }

        return null;
    }
    
    public String getDataFormat() {
        // For a schema name S, the result is the fixed prefix, then S, then "+xml", joined without
        // separators.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
