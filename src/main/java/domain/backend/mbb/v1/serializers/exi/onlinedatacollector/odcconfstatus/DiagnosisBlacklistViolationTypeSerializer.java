/*
 * Writes a DiagnosisBlacklistViolationType model as an EXI element named by the caller, with two
 * required numeric children, nodeAddress then rdid, each boxed into a Long and written as decimal
 * text. Children use the namespace of a locally built ExiSerializationContext, while the outer
 * element uses the caller's namespace. The first missing child raises SerializerException and
 * leaves earlier output on the writer. I/O or encoder failures are logged and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DiagnosisBlacklistViolationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* DiagnosisBlacklistViolationType Element Serializer
*/
public class DiagnosisBlacklistViolationTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private DiagnosisBlacklistViolationType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public DiagnosisBlacklistViolationTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (DiagnosisBlacklistViolationType) context.model;
          

          Writer writer;
          String namespace;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;
          String nextNamespace;

          currentNamespace = "http://www.vw.com/mbb/odcConfStatus";
          currentNamespacePrefix = "odcConfStatus";
          nextContext = new ExiSerializationContext(context.writer, null, "odcConfStatus", "http://www.vw.com/mbb/odcConfStatus", context.name);
          



          writer = context.writer;        

          namespace = context.namespace;
          nextNamespace = nextContext.namespace;
          
          try {

              writer.writeStartElement(namespace, context.name);

              // nodeAddress is checked and written before rdid, so a model missing both reports
              // nodeAddress.
              if ( this.model.hasNodeAddress() ) {
                writer.writeStartElement(nextNamespace, "nodeAddress");
                // For example, a nodeAddress of 255 is written as the decimal text "255", since
                // String.valueOf on a Long gives base-ten digits.
                writer.write(String.valueOf(new Long(this.model.getNodeAddress())));
                writer.writeEndElement();
              }
              else {
                throw new SerializerException( "Missing required Element nodeAddress");
              }

              if ( this.model.hasRdid() ) {
                writer.writeStartElement(nextNamespace, "rdid");
                writer.write(String.valueOf(new Long(this.model.getRdid())));
                writer.writeEndElement();
              }
              else {
                // This is reached only after nodeAddress has been written completely, so the
                // output holds an open parent with one finished child.
                throw new SerializerException( "Missing required Element rdid");
              }
              
              // No xsi:type is emitted by this serializer, even when context.xsiType is set.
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
