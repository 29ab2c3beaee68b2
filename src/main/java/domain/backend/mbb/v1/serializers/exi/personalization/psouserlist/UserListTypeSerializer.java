/*
 * Writes a user list as one EXI element. The outer element takes the caller's namespace and name.
 * Each string in the model's user list becomes one user child in the psoUserList namespace, in
 * list order. I/O and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouserlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psouserlist.UserListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class UserListTypeSerializer implements IModelSerializer {


	private UserListType model = null;


	/**
	* Main Serialization method
	* Write the model to the EXI stream
	*/
	public Object serialize(SerializationContext ctx) throws SerializerException{
		ExiSerializationContext currentContext = (ExiSerializationContext) ctx;
		model = (UserListType)currentContext.model;
		String namespace = "http://www.vw.com/mbb/psoUserList";
		String namespacePrefix = "psoUserList";
		// create new serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer,null, namespacePrefix, namespace, currentContext.name);		        

		Writer writer = currentContext.writer;
		String currentNamespace = currentContext.namespace;
		String nextNamespace = nextContext.namespace;

		try{
			writer.writeStartElement(currentNamespace, currentContext.name);

			// When there are no users, the outer element is still written, just empty.
			if(model.hasUser()){
				String elementModel;
				// The list is raw, so entries are only checked by the String cast below. An empty
				// list yields no children, and duplicate entries are each written as their own
				// element.
				List elementList = model.getUser();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// A non-String entry throws ClassCastException, which the catch clauses do not
					// handle, so it escapes unlogged.
					elementModel = (String) itr.next();
					// For a list of "a" then "b", two user elements are written, holding "a" and
					// "b" in that order.
					writer.writeStartElement(nextNamespace, "user");
					writer.write(elementModel);
					writer.writeEndElement();
				}
			}

			// Closes the outer element opened at the start, after every child.
			writer.writeEndElement();
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
