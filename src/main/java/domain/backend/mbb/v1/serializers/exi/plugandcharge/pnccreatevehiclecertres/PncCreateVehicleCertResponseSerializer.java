/*
 * Serializes a certificate response wrapper by handing its one required child to
 * PncCreateVehicleCertResTypeSerializer. It uses a context that keeps the caller's writer and
 * element name but takes this file's namespace and prefix. The wrapper itself writes no element.
 * getDataFormat reads the model saved by serialize, so it works only on an instance whose
 * serialize has already run; otherwise the null field causes a NullPointerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccreatevehiclecertres;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResType;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncCreateVehicleCertResponseSerializer implements IModelSerializer {

    private PncCreateVehicleCertResponse model = null;

    @Override
    public Object serialize( final SerializationContext serializationContext ) throws SerializerException {
        
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        this.model = (PncCreateVehicleCertResponse) ctx.model;
        
        final String currentNamespace = "http://www.vw.com/mbb/pncCreateVehicleCertRes";
        final String currentNamespacePrefix = "pncCreateVehicleCertRes";
        final ExiSerializationContext context = new ExiSerializationContext( ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name );

        {
            if( false == this.model.hasPncCreateVehicleCertRes() ) {
                throw new SerializerException( "Missing required Element pncCreateVehicleCertRes" );
            }
            
            PncCreateVehicleCertResTypeSerializer pncCreateVehicleCertResSerializer = new PncCreateVehicleCertResTypeSerializer();
            // The cast fixes the child's runtime type, so a child of any other type fails with
            // ClassCastException before anything is written.
            PncCreateVehicleCertResType pncCreateVehicleCertResModel = (PncCreateVehicleCertResType) this.model.getPncCreateVehicleCertRes();
            
            context.model = pncCreateVehicleCertResModel;
            
            pncCreateVehicleCertResSerializer.serialize( context );
        }

        return null;
    }
    
    public String getDataFormat() {
        // For example, a schema name S gives the fixed prefix, S and "+xml" joined without
        // separators.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
