/*
 * Writes a user list as one element. It opens the element under the incoming context's namespace
 * and name and adds an optional moreOnlineUsersAvailable attribute. It then hands every user entry
 * to UserTypeSerializer as a child named "user" and closes the element. One child context,
 * carrying the user-list namespace, is built once and reused for all users; its model and name are
 * overwritten for each entry. Writer I/O errors and EXI encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.UserListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userdata.UserTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * This is a class that serializes an instance of {@link UserListType} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see UserListType
 * 
 */
public class UserListTypeSerializer implements IModelSerializer {
	/**
	 * The instance of the serialized model.
	 */
	private UserListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (UserListType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/userList";
		String currentNamespacePrefix = "userList";
		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "userList",
				"http://www.vw.com/mbb/userList", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// Attributes must follow the start element directly, so this comes before any user
			// child. The next write call supplies the attribute's value, rendered with
			// String.valueOf.
			if (model.hasMoreOnlineUsersAvailable()) {
				writer.writeAttribute(nextNamespace,
						"moreOnlineUsersAvailable");
				writer.write(String.valueOf(model.getMoreOnlineUsersAvailable()));
			}
			if (model.hasUser()) {
				List elementList = null;
				Iterator itr = null;
				IModelSerializer serializer = null;
				elementList = model.getUser();
				itr = elementList.iterator();
				// Users are written in the list's iteration order, each as its own "user" element.
				while (itr.hasNext()) {
					serializer = null;
					serializer = new UserTypeSerializer();
					nextContext.model = (UserType) itr.next();
					// The name is reset on every pass because the child context was created with
					// the list's own element name.
					nextContext.name = "user";
					serializer.serialize(nextContext);
				}
			}
			// Reached only if every user serialized without error; a SerializerException from a
			// child is not caught here and passes straight out.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
