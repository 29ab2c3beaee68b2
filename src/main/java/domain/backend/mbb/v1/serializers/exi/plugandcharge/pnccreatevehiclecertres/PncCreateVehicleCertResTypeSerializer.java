/*
 * Writes a certificate response type as one element named by the caller in the caller's namespace.
 * It contains a single required sessionCounterPncEcu child in this file's namespace, written as
 * decimal text. A missing counter throws SerializerException after the outer start element is
 * written. Writer and encoder errors are logged and rethrown as SerializerException wrapping the
 * original.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccreatevehiclecertres;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncCreateVehicleCertResTypeSerializer implements IModelSerializer {

    private PncCreateVehicleCertResType model = null;

    @Override
    public Object serialize( final SerializationContext serializationContext ) throws SerializerException {

        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        this.model = (PncCreateVehicleCertResType) ctx.model;
        
        final String currentNamespace = "http://www.vw.com/mbb/pncCreateVehicleCertRes";
        final String currentNamespacePrefix = "pncCreateVehicleCertRes";
        // This context is built only to carry this file's namespace for the child element; no
        // nested serializer is called with it.
        final ExiSerializationContext context = new ExiSerializationContext( ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name );

        try {

            /**
             * Start the first XML element
             * 
             */
            ctx.writer.writeStartElement( ctx.namespace, ctx.name );

            /**
             * Serialize sessionCounterPncEcu
             * 
             */
            if( false == this.model.hasSessionCounterPncEcu() ) {
                throw new SerializerException( "Missing required Element sessionCounterPncEcu" );
            }

            ctx.writer.writeStartElement( context.namespace, "sessionCounterPncEcu" );

            // The counter is boxed into a Long and written in decimal, so 1234 becomes "1234".
            ctx.writer.write( String.valueOf( new Long( this.model.getSessionCounterPncEcu() ) ) );

            ctx.writer.writeEndElement();

            /**
             * Finish the first XML element
             * 
             */
            ctx.writer.writeEndElement();

        } catch( IOException ioex ) {
            Log.e( this.getClass().getName(), "I/O error while writting an element", ioex );
            throw new SerializerException( ioex.getMessage(), ioex );
        } catch( EFXException efxex ) {
            Log.e( this.getClass().getName(), "EXI encoder error", efxex );
            throw new SerializerException( efxex.getMessage(), efxex );
        }

        return null;
    }

}
