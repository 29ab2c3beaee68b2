/*
 * Writes a certificate job type as one element named by the caller, holding responseCode,
 * sessionCounterPncEcu and vehicleCertContainer in that fixed order. The response code goes to
 * ResponseCodeTypeSerializer through a shared child context, and the other two fields are written
 * inline as text. Every child is required, and a missing one throws SerializerException after the
 * outer start element is already on the writer. Writer and encoder errors are logged and rethrown
 * as SerializerException, with the original exception as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccreatevehiclecertjob;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncCreateVehicleCertJobTypeSerializer implements IModelSerializer {

    private PncCreateVehicleCertJobType model = null;

    @Override
    public Object serialize( final SerializationContext serializationContext ) throws SerializerException {

        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        this.model = (PncCreateVehicleCertJobType) ctx.model;
        
        final String currentNamespace = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
        final String currentNamespacePrefix = "pncCreateVehicleCertJob";
        // This child context carries this file's namespace for the child elements, while ctx still
        // holds the caller's namespace, which is used for the outer element.
        final ExiSerializationContext context = new ExiSerializationContext( ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name );

        try {

            /**
             * Writing the start element
             * 
             */
            ctx.writer.writeStartElement( ctx.namespace, ctx.name );
            
            // When the caller supplies a type name, an xsi:type attribute is written right after
            // the start element, and its value is qualified by this file's namespace in braces.
            if( ctx.xsiType != null ) {
                ctx.writer.writeAttribute( "http://www.w3.org/2001/XMLSchema-instance", "type" );
                ctx.writer.write( "{http://www.vw.com/mbb/pncCreateVehicleCertJob}" + ctx.xsiType );
            }

            {

                /**
                 * Serializing responseCode
                 * 
                 */
                if( false == this.model.hasResponseCode() ) {
                    throw new SerializerException( "Missing required Element responseCode" );
                }
    
                ResponseCodeTypeSerializer responseCodeSerializer = new ResponseCodeTypeSerializer();
    
                // context is reused, and its name stays "responseCode" after this call; the later
                // children pass their names explicitly, so that stale name does not reach them.
                context.model = this.model.getResponseCode();
                context.name = "responseCode";
    
                responseCodeSerializer.serialize( context );
    
            }

            /**
             * Serializing sessionCounterPncEcu
             * 
             */
            if( false == this.model.hasSessionCounterPncEcu() ) {
                throw new SerializerException( "Missing required Element sessionCounterPncEcu" );
            }
    
            ctx.writer.writeStartElement( context.namespace, "sessionCounterPncEcu" );

            // The counter is boxed into a Long and written as its decimal text, so a value of 42
            // becomes "42".
            ctx.writer.write( String.valueOf( new Long( this.model.getSessionCounterPncEcu() ) ) );

            ctx.writer.writeEndElement();

            /**
             * Serializing vehicleCertContainer
             * 
             */
            if( false == this.model.hasVehicleCertContainer() ) {
                throw new SerializerException( "Missing required Element vehicleCertContainer" );
            }
    
            ctx.writer.writeStartElement( context.namespace, "vehicleCertContainer" );

            // The element content is the text that Base64.encode returns for the model's value.
            ctx.writer.write( Base64.encode( this.model.getVehicleCertContainer() ) );

            ctx.writer.writeEndElement();

            /**
             * Finishing the start element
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

        // Output goes only through the writer, and the return value is always null.
        return null;
    }

}
