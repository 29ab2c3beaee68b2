/*
 * Writes a reset-departure-time-to-default request to the EXI stream as an empty element named by
 * the caller, with an optional xsi:type attribute. The request model has no properties that reach
 * the output. Writer and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
	 * Serializes a ResetRemoteDepartureTimeToDefault model to EXI.
	 */ 
	public class ResetRemoteDepartureTimeToDefaultSerializer implements IModelSerializer {

		private ResetRemoteDepartureTimeToDefault model = null;



		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			ExiSerializationContext context = (ExiSerializationContext) serializationContext;
			  model = (ResetRemoteDepartureTimeToDefault) context.model;
			  String currentNamespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
			  String currentNamespacePrefix = "resetRemoteDepartureTimeToDefaultJob";
			  ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "resetRemoteDepartureTimeToDefaultJob",  "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob", context.name);
			  Writer writer = context.writer;
			  String namespace = context.namespace;
			  String nextNamespace = nextContext.namespace;
			  try 
			  {
			   	writer.writeStartElement(namespace, context.name);
			   
			    // xsiType is only set when a parent serializer needs to name a subtype. Its value
			    // is written in the XML Schema instance namespace as the type name prefixed by
			    // this job's namespace in braces; for example, xsiType "x" becomes "{namespace}x".
			    if (context.xsiType != null) {
			      writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance" , "type");
			      writer.write("{http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob}" + context.xsiType);
			    }
			  // The element is closed straight after the optional attribute, so it is always
			  // empty.
			  writer.writeEndElement();
			  } 
			  catch (IOException e) 
			  {
			    Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			    // I/O and encoder failures are logged under this class name and rethrown as
			    // SerializerException with the original as cause.
			    throw new SerializerException(e.getMessage(), e);
			  } 
			  catch (EFXException efxE) 
			  {
			    Log.e(this.getClass().getName(), "EXI encoder error", efxE);
			    throw new SerializerException(efxE.getMessage(), efxE);
			  }
  
  // Output goes only to the writer, so the method returns null.
  return null;
  }

	}
