/*
 * Writes a certificate request type as one element named by the caller in the caller's namespace,
 * with five required children in fixed order: authenticationCode, obcSerialNumber,
 * rootCertContainerId, sessionCounterPncEcu and vehicleCertSigningReq. Each child is a leaf in
 * this file's namespace, written inline as a start element, its text and an end element.
 * authenticationCode and vehicleCertSigningReq pass through Base64.encode, the counter is written
 * as decimal text, and the other two are written as given. A missing child throws
 * SerializerException partway through, so the elements before it are already written. Writer and
 * encoder errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccreatevehiclecertreq;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncCreateVehicleCertReqTypeSerializer implements IModelSerializer {

    private PncCreateVehicleCertReqType model = null;

    @Override
    public Object serialize( final SerializationContext serializationContext ) throws SerializerException {

        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        this.model = (PncCreateVehicleCertReqType) ctx.model;

        final String currentNamespace = "http://www.vw.com/mbb/pncCreateVehicleCertReq";
        final String currentNamespacePrefix = "pncCreateVehicleCertReq";
        // Only context.namespace is read from this child context; it is never passed to a nested
        // serializer.
        final ExiSerializationContext context = new ExiSerializationContext( ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name );

        try {

            /**
             * Write the start element
             * 
             */
            ctx.writer.writeStartElement( ctx.namespace, ctx.name );
            
            /**
             * Serialize authenticationCode
             * 
             */
            if( false == this.model.hasAuthenticationCode() ) {
                throw new SerializerException( "Missing required Element authenticationCode" );
            }
            
            ctx.writer.writeStartElement( context.namespace, "authenticationCode" );

            ctx.writer.write( Base64.encode( this.model.getAuthenticationCode() ) );

            ctx.writer.writeEndElement();

            /**
             * Serialize obcSerialNumber
             * 
             */
            if( false == this.model.hasObcSerialNumber() ) {
                throw new SerializerException( "Missing required Element obcSerialNumber" );
            }
            
            ctx.writer.writeStartElement( context.namespace, "obcSerialNumber" );

            // The value is written as the model returns it, with no encoding step, unlike the
            // Base64 fields.
            ctx.writer.write( this.model.getObcSerialNumber() );

            ctx.writer.writeEndElement();

            /**
             * Serialize rootCertContainerId
             * 
             */
            if( false == this.model.hasRootCertContainerId() ) {
                throw new SerializerException( "Missing required Element rootCertContainerId" );
            }
            
            ctx.writer.writeStartElement( context.namespace, "rootCertContainerId" );

            ctx.writer.write( this.model.getRootCertContainerId() );

            ctx.writer.writeEndElement();

            /**
             * Serialize sessionCounterPncEcu
             * 
             */
            if( false == this.model.hasSessionCounterPncEcu() ) {
                throw new SerializerException( "Missing required Element sessionCounterPncEcu" );
            }
            
            ctx.writer.writeStartElement( context.namespace, "sessionCounterPncEcu" );

            // This uses the same conversion as the other counters: the value is boxed into a Long
            // and written as decimal text, so 7 becomes "7".
            ctx.writer.write( String.valueOf( new Long( this.model.getSessionCounterPncEcu() ) ) );

            ctx.writer.writeEndElement();

            /**
             * Serialize vehicleCertSigningReq
             * 
             */
            if( false == this.model.hasVehicleCertSigningReq() ) {
                throw new SerializerException( "Missing required Element vehicleCertSigningReq" );
            }
            
            ctx.writer.writeStartElement( context.namespace, "vehicleCertSigningReq" );

            ctx.writer.write( Base64.encode( this.model.getVehicleCertSigningReq() ) );

            ctx.writer.writeEndElement();

            /**
             * Finish the start element
             * 
             */
            ctx.writer.writeEndElement();

        } catch( IOException ioex ) {
            // Both catches log with the class name and wrap the exception as SerializerException,
            // keeping the original as the cause.
            Log.e( this.getClass().getName(), "I/O error while writting an element", ioex );
            throw new SerializerException( ioex.getMessage(), ioex );
        } catch( EFXException efxex ) {
            Log.e( this.getClass().getName(), "EXI encoder error", efxex );
            throw new SerializerException( efxex.getMessage(), efxex );
        }
        return null;
    }

}
