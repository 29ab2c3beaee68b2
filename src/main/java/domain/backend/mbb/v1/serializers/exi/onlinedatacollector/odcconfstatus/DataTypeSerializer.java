/*
 * Writes a DataType model as an EXI element named by the caller, containing any of six optional
 * problem children. Each present child is handed to its own type serializer. All of them share one
 * locally built context that carries the caller's writer, so each child is written inline inside
 * this element in the order the checks appear. The context's model and name are overwritten before
 * each delegation, so each child sees only its own values. I/O and encoder errors are logged and
 * wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* DataType Element Serializer
*/
public class DataTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private DataType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public DataTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (DataType) context.model;
          

          Writer writer;
          String namespace;
          IModelSerializer serializer;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;
          String nextNamespace;

          currentNamespace = "http://www.vw.com/mbb/odcConfStatus";
          currentNamespacePrefix = "odcConfStatus";
          // One context instance is reused for all six children. This works because each branch
          // assigns model and name before calling, and the child reads them during that call.
          nextContext = new ExiSerializationContext(context.writer, null, "odcConfStatus", "http://www.vw.com/mbb/odcConfStatus", context.name);
          



          writer = context.writer;        

          namespace = context.namespace;
          nextNamespace = nextContext.namespace;
          
          try {

              writer.writeStartElement(namespace, context.name);

              // None of the children is required: if every has-check is false, the output is an
              // element with only its start and end tags, and several present children are all
              // written one after another.
              if ( this.model.hasAgentNotAvailable() ) {
                serializer = new AgentNotAvailableTypeSerializer();

                nextContext.model = this.model.getAgentNotAvailable();
                // The name is set per branch so that each child is tagged with its own element
                // name instead of the context.name the constructor received.
                nextContext.name = "agentNotAvailable";
                serializer.serialize(nextContext);
              }
              
              // The order of these if-blocks fixes the child order in the encoded output; for
              // instance, a model with both busBlacklistViolation and genericProblem yields
              // busBlacklistViolation first.
              if ( this.model.hasBusBlacklistViolation() ) {
                serializer = new BusBlacklistViolationTypeSerializer();

                nextContext.model = this.model.getBusBlacklistViolation();
                nextContext.name = "busBlacklistViolation";
                serializer.serialize(nextContext);
              }
              
              if ( this.model.hasDiagnosisBlacklistViolation() ) {
                serializer = new DiagnosisBlacklistViolationTypeSerializer();

                nextContext.model = this.model.getDiagnosisBlacklistViolation();
                nextContext.name = "diagnosisBlacklistViolation";
                serializer.serialize(nextContext);
              }
              
              // GenericProblemTypeSerializer reuses its own context for a list, so a
              // genericProblem can expand into several nested description elements.
              if ( this.model.hasGenericProblem() ) {
                serializer = new GenericProblemTypeSerializer();

                nextContext.model = this.model.getGenericProblem();
                nextContext.name = "genericProblem";
                serializer.serialize(nextContext);
              }
              
              if ( this.model.hasInsufficientResources() ) {
                serializer = new InsufficientResourcesTypeSerializer();

                nextContext.model = this.model.getInsufficientResources();
                nextContext.name = "insufficientResources";
                serializer.serialize(nextContext);
              }
              
              if ( this.model.hasSignatureCheckFailed() ) {
                serializer = new SignatureCheckFailedTypeSerializer();

                nextContext.model = this.model.getSignatureCheckFailed();
                nextContext.name = "signatureCheckFailed";
                serializer.serialize(nextContext);
              }
              
              // Closing must come after all six blocks, so that each child element lands inside
              // this one.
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
