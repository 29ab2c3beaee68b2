/*
 * Writes a BusBlacklistViolationType model as an EXI element named by the caller, holding three
 * required children in fixed order: busType, delegated to BusTypeTypeSerializer, then channel and
 * pduId, both written as decimal text. The busType delegation reuses a locally built context that
 * shares the caller's writer, so the nested element is written inline between the outer start and
 * end tags. Each missing child raises SerializerException at its own position, leaving earlier
 * output on the writer. I/O and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusBlacklistViolationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* BusBlacklistViolationType Element Serializer
*/
public class BusBlacklistViolationTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private BusBlacklistViolationType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public BusBlacklistViolationTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (BusBlacklistViolationType) context.model;
          

          Writer writer;
          String namespace;
          IModelSerializer serializer;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;
          String nextNamespace;

          currentNamespace = "http://www.vw.com/mbb/odcConfStatus";
          currentNamespacePrefix = "odcConfStatus";
          // nextContext shares context.writer, so the busType element written by the delegate
          // appears inside this element. Its model and name are filled in just before delegation.
          nextContext = new ExiSerializationContext(context.writer, null, "odcConfStatus", "http://www.vw.com/mbb/odcConfStatus", context.name);
          



          writer = context.writer;        

          namespace = context.namespace;
          nextNamespace = nextContext.namespace;
          
          try {

              writer.writeStartElement(namespace, context.name);

              if ( this.model.hasBusType() ) {
                serializer = new BusTypeTypeSerializer();

                // The model and name must be set before serialize is called, because
                // BusTypeTypeSerializer reads both from the context to open its element and
                // produce its text.
                nextContext.model = this.model.getBusType();
                nextContext.name = "busType";
                serializer.serialize(nextContext);
              }
              else {
                throw new SerializerException( "Missing required Element busType");
              }

              if ( this.model.hasChannel() ) {
                writer.writeStartElement(nextNamespace, "channel");
                // channel and pduId follow busType, and the order of these blocks fixes the order
                // of child elements in the output. For example, a channel of 1 is written as "1".
                writer.write(String.valueOf(new Long(this.model.getChannel())));
                writer.writeEndElement();
              }
              else {
                // This is reached only after busType has been fully written, so the output then
                // holds an open parent with one complete child.
                throw new SerializerException( "Missing required Element channel");
              }

              if ( this.model.hasPduId() ) {
                writer.writeStartElement(nextNamespace, "pduId");
                writer.write(String.valueOf(new Long(this.model.getPduId())));
                writer.writeEndElement();
              }
              else {
                throw new SerializerException( "Missing required Element pduId");
              }
              
              writer.writeEndElement();
              
        } catch (IOException e) {   	
              Log.e(this.getClass().getName(), "I/O error while writting an element", e);
              throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
        	  Log.e(this.getClass().getName(), "EXI encoder error", e);
        	  throw new SerializerException(e.getMessage(), e);
        }
        
  		return null;	
          

	}
	
	
}
