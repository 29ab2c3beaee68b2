package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusupdatesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/** 
 * StatusUpdateRequest serialization logic for message onlineUpdateStatusUpdatesRequest
 */
public class StatusUpdateRequestSerializer implements IModelSerializer
{
    /**
     * Context model 
     */
    private StatusUpdateRequest model = null;

    /**
     * Constructor for StatusUpdateRequestSerializer.
     */
    public StatusUpdateRequestSerializer()
    {
        super();
    }//StatusUpdateRequestSerializer()

    /**
     * Method StatusUpdateRequest serialization
     * 
     * @param ctx - Generic SerializationContext. The correct instance of the SerializationContext must
     *                      be used. For EXIficatio ExiSerializationContext is required.
     *                      
     * @see IModelSerializer#serialize(SerializationContext)
     * 
     * @return always null
     */
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // Only an ExiSerializationContext carrying a StatusUpdateRequest is accepted.
        ExiSerializationContext exiCtx = (ExiSerializationContext )ctx; //parent context which is used to write existing xml/exi document 
        model = (StatusUpdateRequest )exiCtx.model; //initializing context status model
         
        //Current namespace definition
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest"; //need to be adjusted for namespaces
        String currentNamespacePrefix = "onlineUpdateStatusUpdatesRequest"; //need to be adjusted for namespaces
        
        // This class writes no element of its own; the child context keeps the caller's element
        // name, so statusUpdates is written under that name.
        ExiSerializationContext exiCtxChild =  
            new ExiSerializationContext(  exiCtx.writer //need to explicitly specify writter interface as ctx. changed
                                        , null //no child writter set
                                        , currentNamespacePrefix //namespace prefix connected with current namespace
                                        , currentNamespace //current namespace
                                        , exiCtx.name); //node(element) name assigned to child context
        
        
        //Complex element statusUpdates :: 1 mandatory member, written under the parent element name
        if(model.hasStatusUpdates())
        {
            // The nested serializer opens and closes the element itself, using the name handed
            // down from the caller.
            IModelSerializer serializer =  new StatusUpdateRequestTypeSerializer(); 
            exiCtxChild.model = model.getStatusUpdates();
            serializer.serialize(exiCtxChild);                
        }
        else
        {
            // A missing statusUpdates fails before anything is written to the stream.
            throw new SerializerException("Missing required Element statusUpdates");
        }
        return null;
    }//serialize(SerializationContext ctx)

    /**
     * The model is set only by serialize, so calling this first throws NullPointerException.
     */
    public String getDataFormat()
    {
        // The media type is built from the schema name, for example "x" gives
        // "application/vnd.vwg.mbb.x+xml".
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }    

}//class StatusUpdateRequestSerializer
